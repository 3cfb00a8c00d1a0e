/*
 * Loads settings from mdnlookup.properties through the Properties base and keeps one lazily
 * created copy. refresh rebuilds it so that later getInstance calls get a freshly constructed
 * copy.
 */
package com.sms.platform.features.mdnlookup;

import com.sms.platform.utilities.properties.Properties;

public class MDNProperties extends Properties {

    private static final long serialVersionUID = 1L;

    private static MDNProperties _instance = null;

    private static String _filename = "mdnlookup.properties";

    MDNProperties() {
        super(_filename);
    }

    public static MDNProperties getInstance() {
        if (_instance == null) {
            _instance = new MDNProperties();
        }
        return _instance;
    }

    public static void refresh() {
        // Clearing first means that if the constructor throws, the field is left null and the next
        // getInstance tries again.
        _instance = null;
        _instance = new MDNProperties();
    }

}
