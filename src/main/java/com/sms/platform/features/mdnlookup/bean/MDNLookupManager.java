/*
 * Declares the lookup operations and hands out one MDNLookupManagerImpl, built in the static
 * initializer and returned by every getInstance call. Writes return an int status, and reads
 * return Object[] rows, singly or in a Vector, so callers must know the implementation's column
 * order to read them. Most list queries take a countryId first and narrow further by operator,
 * zone or circle.
 */
package com.sms.platform.features.mdnlookup.bean;

import com.sms.platform.features.mdnlookup.bean.impl.MDNLookupManagerImpl;
import com.sms.platform.features.mdnlookup.enums.ZoneCircleType;

import java.util.List;
import java.util.Vector;

/**
 * Lookup data forms a chain: country, operator, zone, circle, msisdn. Operators, zones and circles
 * are added and updated under their country's id. Rows come back as Object[] with a column order
 * set by the implementation.
 */
public abstract class MDNLookupManager {
    
    /**
     * Package-visible and mutable, so code in this package can swap the instance getInstance
     * returns.
     */
    static MDNLookupManager _instance = null;

    static {
        _instance = new MDNLookupManagerImpl();
    }

    public static MDNLookupManager getInstance() {
        return _instance;
    }
    
    public abstract int addCountry(String name, String displayName);
    
    public abstract int updateCountry(Long countryId, String name, String displayName);
    
    public abstract Vector<Object[]> getAllCountries();
    
    public abstract Object[] getCountryDetails(Long countryId);
    
    public abstract int addOperator(String name, String displayName, ZoneCircleType zoneCircleType, Long countryId);
    
    public abstract int updateOperator(Long operatorId, String name, String displayName, ZoneCircleType zoneCircleType, Long countryId);
    
    public abstract Vector<Object[]> getAllOperators(Long countryId);
    
    public abstract Object[] getOperatorDetails(Long operatorId);
    
    public abstract int addZone(String name, String displayName, Long countryId);
    
    public abstract int updateZone(Long zoneId, String name, String displayName, Long countryId);
    
    public abstract Vector<Object[]> getAllZones(Long countryId);
    
    public abstract Vector<Object[]> getAllZonesForOperator(Long countryId, Long operatorId);
    
    public abstract Object[] getZoneDetails(Long zoneId);
    
    public abstract int addCircle(String name, String displayName, Long countryId);
    
    public abstract int updateCircle(Long circleId, String name, String displayName, Long countryId);
    
    /**
     * The only circle listing keyed by zone alone, with no country id.
     */
    public abstract Vector<Object[]> getAllCirclesForZone(Long zoneId);
    
    public abstract Vector<Object[]> getAllCirclesForCountry(Long countryId);
    
    public abstract Vector<Object[]> getAllCirclesForOperatorAndZone(Long countryId, Long operatorId, Long zoneId);
    
    public abstract Vector<Object[]> getAllCirclesForOperator(Long countryId, Long operatorId);
    
    public abstract Object[] getCircleDetails(Long circleId);
    
    public abstract int addMsisdn(String msisdn, Long operatorId, Long zoneId, Long circleId, Long countryId);
    
    /**
     * Every number in the list gets the same operator, zone, circle and country ids, and the whole
     * batch reports one int status.
     */
    public abstract int addMsisdnByList(List<String> msisdnList, Long operatorId, Long zoneId, Long circleId, Long countryId);
    
    /**
     * Takes only the new number text; there are no parameters to move the record to another
     * operator, zone or circle.
     */
    public abstract int updateMsisdn(Long msisdnId, String msisdn);
    
    public abstract int deleteMsisdn(Long msisdnId);
    
    public abstract Vector<Object[]> getAllMsisdn(Long countryId, Long operatorId, Long zoneId, Long circleId);
    
    public abstract Object[] getMsisdnDetailsById(Long msisdnId);
    
    /**
     * Looks a record up by the number string itself, while getMsisdnDetailsById uses the row id.
     */
    public abstract Object[] getMsisdnDetails(String msisdn);

}
