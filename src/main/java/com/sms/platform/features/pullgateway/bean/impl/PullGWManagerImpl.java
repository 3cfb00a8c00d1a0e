/*
 * Empty concrete subclass that PullGWManager creates as its singleton.
 */
package com.sms.platform.features.pullgateway.bean.impl;

import com.sms.platform.features.pullgateway.bean.PullGWManager;

public class PullGWManagerImpl extends PullGWManager{

}
