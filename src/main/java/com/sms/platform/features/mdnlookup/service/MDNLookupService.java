package com.sms.platform.features.mdnlookup.service;

import com.sms.platform.features.mdnlookup.enums.ZoneCircleType;
import com.sms.platform.features.mdnlookup.service.impl.MDNLookupServiceImpl;

import java.util.List;
import java.util.Vector;

/**
 * Entry point for the lookup data. Write methods return zero on success and a negative code
 * otherwise. Reads return Object[] rows whose positions are fixed by each method's Javadoc, and
 * callers index into those positions directly. Reordering a row therefore breaks callers without a
 * compile error. The layouts are not uniform. Most rows start with the id. getAllMsisdn rows are
 * [0] number, [1] id. getZoneDetails puts countryId at [3], while getCircleDetails puts zoneId at
 * [3]. Operator and msisdn details hold whole objects rather than ids. Keep these layouts and
 * MDNLookupServiceImpl in step when changing either one.
 */
public abstract class MDNLookupService {

	/**
	 * Package-private and not final. The shown code assigns it only in the static block below.
	 */
	static MDNLookupService _instance = null;

	static {
		// The base class constructs its own subclass, so the first use of MDNLookupService also
		// loads MDNLookupServiceImpl. The JVM runs this block once per class loader and makes the
		// result visible to all threads before getInstance can return.
		_instance = new MDNLookupServiceImpl();
	}

	/**
	 * This method will return the singleton object of <code>MDNLookupService</code>
	 * 
	 * @return <code>MDNLookupService</code>
	 */
	public static MDNLookupService getInstance() {
		// Nothing is created lazily here. After class initialization this always returns the same
		// object, assigned in the static block.
		return _instance;

	}

	/**
	 * This method will add a new country
	 * 
	 * @param name
	 * @param displayName
	 * @return zero if successful else <b>negative</b> integer
	 */
	public abstract int addCountry(String name, String displayName);

	/**
	 * This method will update details of a country
	 * 
	 * @param id
	 * @param name
	 * @param displayName
	 * @return zero if successful else <b>negative</b> integer
	 */
	public abstract int updateCountry(Long id, String name, String displayName);
	
	/**
	 * This method will return all the countries
	 * 
	 * @return Vector of countries where 
	 * 			 Object[] [0] id
	 * 					  [1] name
	 * 					  [2] displayName
	 * 
	 */
	public abstract Vector<Object[]> getAllCountries();

	/**
	 * This method will return Country details with given id
	 * 
	 * @param countryId
	 * @return Object[] [0] id
	 * 					[1] name
	 * 					[2] displayName
	 * 
	 */
	public abstract Object[] getCountryDetails(Long countryId);
	
	/**
	 * This method will add a new operator
	 * 
	 * @param name
	 * @param displayName
	 * @param zoneCircleType
	 * @param countryId
	 * @return zero if successful else <b>negative</b> integer
	 */
	public abstract int addOperator(String name, String displayName, ZoneCircleType zoneCircleType, Long countryId);
	
	/**
	 * This method will update details of an operator
	 * 
	 * @param operatorId
	 * @param name
	 * @param displayName
	 * @param zoneCircleType
	 * @param countryId
	 * @return zero if successful else <b>negative</b> integer
	 */
	public abstract int updateOperator(Long operatorId, String name, String displayName, ZoneCircleType zoneCircleType,
			Long countryId);
	
	/**
	 * This method will return all the operators for a given country
	 * 
	 * @param countryId
	 * @return Vector of operators where 
	 * 			 Object[] [0] id
	 * 					  [1] name
	 * 					  [2] displayName
	 * 
	 */
	public abstract Vector<Object[]> getAllOperators(Long countryId);
	
	/**
	 * This method will return Operator details with given id
	 * 
	 * @param operatorId
	 * @return Object[] [0] id
	 * 					[1] name
	 * 					[2] displayName
	 * 					[3] zoneCircleType
	 * 					[4] Country object
	 * 
	 */
	public abstract Object[] getOperatorDetails(Long operatorId);
	
	/**
	 * This method will add a new zone
	 * 
	 * @param name
	 * @param displayName
	 * @param countryId
	 * @return zero if successful else <b>negative</b> integer
	 */
	public abstract int addZone(String name, String displayName, Long countryId);
	
	/**
	 * This method will update details of an zone
	 * 
	 * @param zoneId
	 * @param name
	 * @param displayName
	 * @param countryId
	 * @return zero if successful else <b>negative</b> integer
	 */
	public abstract int updateZone(Long zoneId, String name, String displayName, Long countryId);
	
	/**
	 * This method will return all the zones for a given country
	 * 
	 * @param countryId
	 * @return Vector of zones where 
	 * 			 Object[] [0] id
	 * 					  [1] name
	 * 					  [2] displayName
	 * 
	 */
	public abstract Vector<Object[]> getAllZones(Long countryId);

	/**
	 * This method will return all the zones for a given country associated with a give operator
	 * 
	 * @param countryId
	 * @param operatorId
	 * @return Vector of zones where 
	 * 			 Object[] [0] id
	 * 					  [1] name
	 * 					  [2] displayName
	 * 
	 */
	public abstract Vector<Object[]> getAllZonesForOperator(Long countryId, Long operatorId);
	
	/**
	 * This method will return Zone details with given id
	 * 
	 * @param zoneId
	 * @return Object[] [0] id
	 * 					[1] name
	 * 					[2] displayName
	 * 					[3] countryId
	 * 
	 */
	public abstract Object[] getZoneDetails(Long zoneId);
	
	/**
	 * This method will add a new circle
	 * 
	 * @param name
	 * @param displayName
	 * @param countryId
	 * @return zero if successful else <b>negative</b> integer
	 */
	public abstract int addCircle(String name, String displayName, Long countryId);
	
	/**
	 * This method will update details of an circle
	 * 
	 * @param circleId
	 * @param name
	 * @param displayName
	 * @param countryId
	 * @return zero if successful else <b>negative</b> integer
	 */
	public abstract int updateCircle(Long circleId, String name, String displayName, Long countryId);
	
	/**
	 * This method will return all the circles for a given zone
	 * 
	 * @param zoneId
	 * @return Vector of circles where 
	 * 			 Object[] [0] id
	 * 					  [1] name
	 * 					  [2] displayName
	 * 
	 */
	public abstract Vector<Object[]> getAllCirclesForZone(Long zoneId);
	
	/**
	 * This method will return all the circles for a given country
	 * 
	 * @param countryId
	 * @return Vector of circles where 
	 * 			 Object[] [0] id
	 * 					  [1] name
	 * 					  [2] displayName
	 * 
	 */
	public abstract Vector<Object[]> getAllCirclesForCountry(Long countryId);
	
	/**
	 * This method will return all the circles for a given operator and given zone
	 * 
	 * @param countryId
	 * @param operatorId
	 * @param zoneId
	 * @return Vector of circles where 
	 * 			 Object[] [0] id
	 * 					  [1] name
	 * 					  [2] displayName
	 * 
	 */
	public abstract Vector<Object[]> getAllCirclesForOperatorAndZone(Long countryId, Long operatorId, Long zoneId);
	
	/**
	 * This method will return all the circles for a given operator
	 * 
	 * @param countryId
	 * @param operatorId
	 * @return Vector of circles where 
	 * 			 Object[] [0] id
	 * 					  [1] name
	 * 					  [2] displayName
	 * 
	 */
	public abstract Vector<Object[]> getAllCirclesForOperator(Long countryId, Long operatorId);
	
	/**
	 * This method will return Circle details with given id
	 * 
	 * @param circleId
	 * @return Object[] [0] id
	 * 					[1] name
	 * 					[2] displayName
	 * 					[3] zoneId
	 * 
	 */
	public abstract Object[] getCircleDetails(Long circleId);
	
	
	/**
	 * This method will add a new msisdn
	 * 
	 * @param msisdn
	 * @param operatorId
	 * @param zoneId
	 * @param circleId
	 * @param countryId
	 * @return zero if successful else <b>negative</b> integer
	 */
	public abstract int addMsisdn(String msisdn, Long operatorId, Long zoneId, Long circleId, Long countryId);
	
	/**
	 * This method will add a list of msisdn
	 * 
	 * @param msisdnList
	 * @param operatorId
	 * @param zoneId
	 * @param circleId
	 * @param countryId
	 * @return zero if successful else <b>negative</b> integer
	 */
	public abstract int addMsisdnByList(List<String> msisdnList, Long operatorId, Long zoneId, Long circleId, Long countryId);
	
	/**
	 * This method will update details of an msisdn
	 * 
	 * @param msisdnId
	 * @param msisdn
	 * @return zero if successful else <b>negative</b> integer
	 */
	public abstract int updateMsisdn(Long msisdnId, String msisdn);
	
	/**
	 * This method will delete an msisdn
	 * 
	 * @param msisdnId
	 * @return zero if successful else <b>negative</b> integer
	 */
	public abstract int deleteMsisdn(Long msisdnId);
	
	/**
	 * This method will return all msisdn for given country, operator, zone and circle
	 * 
	 * @param countryId
	 * @param operatorId
	 * @param zoneId
	 * @param circleId
	 * @return Vector of msisdn where 
	 * 			 Object[] [0] msisdn
	 * 					  [1] id
	 * 
	 */
	public abstract Vector<Object[]> getAllMsisdn(Long countryId, Long operatorId, Long zoneId, Long circleId);
	
	/**
	 * This method will return msisdn details for given msisdn Id
	 * 
	 * @param msisdnId
	 * @return Object[] [0] id
	 * 					[1] msisdn
	 * 					[2] Operator object
	 * 					[3] Zone object
	 * 					[4] Circle object
	 * 					[5] Country object
	 * 
	 */
	public abstract Object[] getMsisdnDetailsById(Long msisdnId);
	
	/**
	 * This method will return msisdn details for given msisdn
	 * 
	 * @param msisdn
	 * @return Object[] [0] id
	 * 					[1] msisdn
	 * 					[2] Operator object
	 * 					[3] Zone object
	 * 					[4] Circle object
	 * 					[5] Country object
	 * 
	 */
	public abstract Object[] getMsisdnDetails(String msisdn);
}
