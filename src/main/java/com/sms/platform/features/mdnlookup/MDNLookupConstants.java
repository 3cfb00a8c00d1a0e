/*
 * Status codes for MDN lookup: success and already-present results are positive, failure and
 * absence are negative.
 */
package com.sms.platform.features.mdnlookup;

public interface MDNLookupConstants {
    int FAILURE = -200;
    int SUCCESS = 200;
    int ALREADY_EXISTS = 100;
    int DOES_NOT_EXISTS = -1;
    int TOP_LEVEL_SERIES_ALREADY_EXISTS = 101;
    int LOW_LEVEL_SERIES_ALREADY_EXISTS = 102;
}
