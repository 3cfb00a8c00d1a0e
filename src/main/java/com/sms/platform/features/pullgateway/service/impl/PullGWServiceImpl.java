/*
 * Empty concrete subclass that PullGWService creates as its single instance.
 */
package com.sms.platform.features.pullgateway.service.impl;

import com.sms.platform.features.pullgateway.service.PullGWService;

public class PullGWServiceImpl extends PullGWService{

}
