/*
 * Implements each operation of MDNLookupService by calling the MDNLookupManager singleton inside a
 * DBMediator transaction: begin, one manager call, then commit. Any Throwable in that sequence is
 * printed and followed by a rollback. The method then returns its default:
 * MDNLookupConstants.FAILURE for the int writes, or null for the reads. Callers therefore see
 * failures only through the return value. getMsisdnDetails first tries MsisdnDetailsCache by
 * number prefix and uses the database only on a miss. MDNLookupService's static initializer
 * creates the single instance of this class that getInstance returns.
 */
package com.sms.platform.features.mdnlookup.service.impl;

import com.sms.platform.features.mdnlookup.MDNLookupConstants;
import com.sms.platform.features.mdnlookup.bean.MDNLookupManager;
import com.sms.platform.features.mdnlookup.cache.MsisdnDetailsCache;
import com.sms.platform.features.mdnlookup.enums.ZoneCircleType;
import com.sms.platform.features.mdnlookup.service.MDNLookupService;
import com.sms.platform.utilities.database.DBMediator;

import java.util.List;
import java.util.Vector;

public class MDNLookupServiceImpl extends MDNLookupService {

	/**
	 * Runs through getInstance, which triggers MDNLookupService's static initializer and so
	 * creates an instance of this class; the zone id is null.
	 */
	public static void main(String args[]) {
		MDNLookupService.getInstance().addMsisdn("9810", 1L, null, 1L, 1L);
	}

	@Override
	public int addCircle(String name, String displayName, Long countryId) {

		// Starting at FAILURE means that an exception raised before the assignment, one from
		// beginTransaction included, ends in FAILURE.
		int errorCode = MDNLookupConstants.FAILURE;
		try {
			DBMediator.getInstance().beginTransaction();
			errorCode = MDNLookupManager.getInstance().addCircle(name, displayName, countryId);
			// The commit runs for whatever code the manager returned, failure codes included; only
			// a thrown Throwable leads to the rollback.
			DBMediator.getInstance().commitTransaction();
		}
		catch (Throwable e) {
			// Catching Throwable also covers Errors, so nothing propagates to the caller; the
			// stack trace goes to standard error before the rollback.
			e.printStackTrace();
			DBMediator.getInstance().rollbackTransaction();
		}
		return errorCode;
	}

	@Override
	public int addCountry(String name, String displayName) {
		int errorCode = MDNLookupConstants.FAILURE;
		try {
			DBMediator.getInstance().beginTransaction();
			errorCode = MDNLookupManager.getInstance().addCountry(name, displayName);
			DBMediator.getInstance().commitTransaction();
		}
		catch (Throwable e) {
			e.printStackTrace();
			DBMediator.getInstance().rollbackTransaction();
		}
		return errorCode;
	}

	@Override
	public int addMsisdn(String msisdn, Long operatorId, Long zoneId, Long circleId, Long countryId) {
		int errorCode = MDNLookupConstants.FAILURE;
		try {
			DBMediator.getInstance().beginTransaction();
			// All four parent ids are passed on unchanged, nulls included, as in main where the
			// zone is null.
			errorCode = MDNLookupManager.getInstance().addMsisdn(msisdn, operatorId, zoneId, circleId, countryId);
			DBMediator.getInstance().commitTransaction();
		}
		catch (Throwable e) {
			e.printStackTrace();
			DBMediator.getInstance().rollbackTransaction();
		}
		return errorCode;
	}

	@Override
	public int addMsisdnByList(List<String> msisdnList, Long operatorId, Long zoneId, Long circleId, Long countryId) {
		int errorCode = MDNLookupConstants.FAILURE;
		try {
			DBMediator.getInstance().beginTransaction();
			// The whole list goes to the manager in one call inside one transaction, so a
			// Throwable on any entry gives one rollback and FAILURE for the entire call.
			errorCode = MDNLookupManager.getInstance().addMsisdnByList(msisdnList, operatorId, zoneId, circleId, countryId);
			DBMediator.getInstance().commitTransaction();
		}
		catch (Throwable e) {
			e.printStackTrace();
			DBMediator.getInstance().rollbackTransaction();
		}
		return errorCode;
	}

	@Override
	public int addOperator(String name, String displayName, ZoneCircleType zoneCircleType, Long countryId) {
		int errorCode = MDNLookupConstants.FAILURE;
		try {
			DBMediator.getInstance().beginTransaction();
			// zoneCircleType is forwarded as given; this layer applies no default when it is null.
			errorCode = MDNLookupManager.getInstance().addOperator(name, displayName, zoneCircleType, countryId);
			DBMediator.getInstance().commitTransaction();
		}
		catch (Throwable e) {
			e.printStackTrace();
			DBMediator.getInstance().rollbackTransaction();
		}
		return errorCode;
	}

	@Override
	public int addZone(String name, String displayName, Long countryId) {
		int errorCode = MDNLookupConstants.FAILURE;
		try {
			DBMediator.getInstance().beginTransaction();
			errorCode = MDNLookupManager.getInstance().addZone(name, displayName, countryId);
			DBMediator.getInstance().commitTransaction();
		}
		catch (Throwable e) {
			e.printStackTrace();
			DBMediator.getInstance().rollbackTransaction();
		}
		return errorCode;
	}

	@Override
	public Vector<Object[]> getAllCirclesForCountry(Long countryId) {
		// Reads also run inside a transaction; details stays null if anything throws.
		Vector<Object[]> details = null;
		try {
			DBMediator.getInstance().beginTransaction();
			details = MDNLookupManager.getInstance().getAllCirclesForCountry(countryId);
			DBMediator.getInstance().commitTransaction();
		}
		catch (Throwable e) {
			e.printStackTrace();
			DBMediator.getInstance().rollbackTransaction();
		}
		// A caller cannot tell a failed read from a null result returned by the manager, because
		// both arrive as null.
		return details;
	}

	@Override
	public Vector<Object[]> getAllCirclesForOperatorAndZone(Long countryId, Long operatorId, Long zoneId) {
		Vector<Object[]> details = null;
		try {
			DBMediator.getInstance().beginTransaction();
			details = MDNLookupManager.getInstance().getAllCirclesForOperatorAndZone(countryId, operatorId, zoneId);
			DBMediator.getInstance().commitTransaction();
		}
		catch (Throwable e) {
			e.printStackTrace();
			DBMediator.getInstance().rollbackTransaction();
		}
		return details;
	}

	@Override
	public Vector<Object[]> getAllCirclesForOperator(Long countryId, Long operatorId) {
		Vector<Object[]> details = null;
		try {
			DBMediator.getInstance().beginTransaction();
			details = MDNLookupManager.getInstance().getAllCirclesForOperator(countryId, operatorId);
			DBMediator.getInstance().commitTransaction();
		}
		catch (Throwable e) {
			e.printStackTrace();
			DBMediator.getInstance().rollbackTransaction();
		}
		return details;
	}

	@Override
	public Vector<Object[]> getAllCirclesForZone(Long zoneId) {
		Vector<Object[]> details = null;
		try {
			DBMediator.getInstance().beginTransaction();
			details = MDNLookupManager.getInstance().getAllCirclesForZone(zoneId);
			DBMediator.getInstance().commitTransaction();
		}
		catch (Throwable e) {
			e.printStackTrace();
			DBMediator.getInstance().rollbackTransaction();
		}
		return details;
	}

	@Override
	public Vector<Object[]> getAllCountries() {
		Vector<Object[]> details = null;
		try {
			DBMediator.getInstance().beginTransaction();
			details = MDNLookupManager.getInstance().getAllCountries();
			DBMediator.getInstance().commitTransaction();
		}
		catch (Throwable e) {
			e.printStackTrace();
			DBMediator.getInstance().rollbackTransaction();
		}
		return details;
	}

	@Override
	public Vector<Object[]> getAllOperators(Long countryId) {
		Vector<Object[]> details = null;
		try {
			DBMediator.getInstance().beginTransaction();
			details = MDNLookupManager.getInstance().getAllOperators(countryId);
			DBMediator.getInstance().commitTransaction();
		}
		catch (Throwable e) {
			e.printStackTrace();
			DBMediator.getInstance().rollbackTransaction();
		}
		return details;
	}

	@Override
	public Vector<Object[]> getAllZones(Long countryId) {
		Vector<Object[]> details = null;
		try {
			DBMediator.getInstance().beginTransaction();
			details = MDNLookupManager.getInstance().getAllZones(countryId);
			DBMediator.getInstance().commitTransaction();
		}
		catch (Throwable e) {
			e.printStackTrace();
			DBMediator.getInstance().rollbackTransaction();
		}
		return details;
	}

	@Override
	public Vector<Object[]> getAllZonesForOperator(Long countryId, Long operatorId) {
		Vector<Object[]> details = null;
		try {
			DBMediator.getInstance().beginTransaction();
			details = MDNLookupManager.getInstance().getAllZonesForOperator(countryId, operatorId);
			DBMediator.getInstance().commitTransaction();
		}
		catch (Throwable e) {
			e.printStackTrace();
			DBMediator.getInstance().rollbackTransaction();
		}
		return details;
	}

	@Override
	public Vector<Object[]> getAllMsisdn(Long countryId, Long operatorId, Long zoneId, Long circleId) {
		Vector<Object[]> details = null;
		try {
			DBMediator.getInstance().beginTransaction();
			details = MDNLookupManager.getInstance().getAllMsisdn(countryId, operatorId, zoneId, circleId);
			DBMediator.getInstance().commitTransaction();
		}
		catch (Throwable e) {
			e.printStackTrace();
			DBMediator.getInstance().rollbackTransaction();
		}
		return details;
	}

	@Override
	public Object[] getMsisdnDetailsById(Long msisdnId) {
		Object[] details = null;
		try {
			DBMediator.getInstance().beginTransaction();
			// Looks up by stored id and never consults the prefix cache, unlike getMsisdnDetails.
			details = MDNLookupManager.getInstance().getMsisdnDetailsById(msisdnId);
			DBMediator.getInstance().commitTransaction();
		}
		catch (Throwable e) {
			e.printStackTrace();
			DBMediator.getInstance().rollbackTransaction();
		}
		return details;
	}

	@Override
	public Object[] getMsisdnDetails(String msisdn) {
		
		// Try cached prefixes, shortest first, before going to the database
		int[] maxMinLength = MsisdnDetailsCache.getInstance().getMaxMinLength(); 
		// A null bounds array skips the cache entirely and goes straight to the database.
		if (maxMinLength != null) {
			// maxMinLength[0] is the shortest prefix length tried and maxMinLength[1] the longest,
			// both inclusive; with bounds {3, 5} and number 98101, the keys tried are 981, 9810
			// and 98101, in that order.
			for (int i = maxMinLength[0]; i <= maxMinLength[1]; i++) {
				// Lengths longer than the number are skipped, so a four-digit number with bounds
				// {3, 5} tries only the keys of length 3 and 4; a null msisdn throws
				// NullPointerException here, outside the try.
				if (msisdn.length() >= i) {
					String tempMsisdn = msisdn.substring(0, i);
					Object[] details = (Object[]) MsisdnDetailsCache.getInstance().get(tempMsisdn);
					// The first hit wins, so a shorter cached prefix takes precedence over any
					// longer one that also matches.
					if (details != null) {
						return details;
					}
				}
			}
		}
		
		// On a cache miss the database is queried, and this method does not put that result into
		// the cache.
		Object[] details = null;
		try {
			DBMediator.getInstance().beginTransaction();
			details = MDNLookupManager.getInstance().getMsisdnDetails(msisdn);
			DBMediator.getInstance().commitTransaction();
		}
		catch (Throwable e) {
			e.printStackTrace();
			DBMediator.getInstance().rollbackTransaction();
		}
		return details;
	}

	@Override
	public Object[] getCircleDetails(Long circleId) {
		Object[] details = null;
		try {
			DBMediator.getInstance().beginTransaction();
			// As with the other detail reads, the array built by the manager is returned as is, or
			// null after any Throwable.
			details = MDNLookupManager.getInstance().getCircleDetails(circleId);
			DBMediator.getInstance().commitTransaction();
		}
		catch (Throwable e) {
			e.printStackTrace();
			DBMediator.getInstance().rollbackTransaction();
		}
		return details;
	}

	@Override
	public Object[] getCountryDetails(Long countryId) {
		Object[] details = null;
		try {
			DBMediator.getInstance().beginTransaction();
			details = MDNLookupManager.getInstance().getCountryDetails(countryId);
			DBMediator.getInstance().commitTransaction();
		}
		catch (Throwable e) {
			e.printStackTrace();
			DBMediator.getInstance().rollbackTransaction();
		}
		return details;
	}

	@Override
	public Object[] getOperatorDetails(Long operatorId) {
		Object[] details = null;
		try {
			DBMediator.getInstance().beginTransaction();
			details = MDNLookupManager.getInstance().getOperatorDetails(operatorId);
			DBMediator.getInstance().commitTransaction();
		}
		catch (Throwable e) {
			e.printStackTrace();
			DBMediator.getInstance().rollbackTransaction();
		}
		return details;
	}

	@Override
	public Object[] getZoneDetails(Long zoneId) {
		Object[] details = null;
		try {
			DBMediator.getInstance().beginTransaction();
			details = MDNLookupManager.getInstance().getZoneDetails(zoneId);
			DBMediator.getInstance().commitTransaction();
		}
		catch (Throwable e) {
			e.printStackTrace();
			DBMediator.getInstance().rollbackTransaction();
		}
		return details;
	}

	@Override
	public int updateCircle(Long circleId, String name, String displayName, Long countryId) {
		int errorCode = MDNLookupConstants.FAILURE;
		try {
			DBMediator.getInstance().beginTransaction();
			errorCode = MDNLookupManager.getInstance().updateCircle(circleId, name, displayName, countryId);
			DBMediator.getInstance().commitTransaction();
		}
		catch (Throwable e) {
			e.printStackTrace();
			DBMediator.getInstance().rollbackTransaction();
		}
		return errorCode;
	}

	@Override
	public int updateCountry(Long countryId, String name, String displayName) {
		int errorCode = MDNLookupConstants.FAILURE;
		try {
			DBMediator.getInstance().beginTransaction();
			// The parameter is named countryId here while the abstract method calls it id; callers
			// are affected only by its position.
			errorCode = MDNLookupManager.getInstance().updateCountry(countryId, name, displayName);
			DBMediator.getInstance().commitTransaction();
		}
		catch (Throwable e) {
			e.printStackTrace();
			DBMediator.getInstance().rollbackTransaction();
		}
		return errorCode;
	}

	@Override
	public int updateOperator(Long operatorId, String name, String displayName, ZoneCircleType zoneCircleType, Long countryId) {
		int errorCode = MDNLookupConstants.FAILURE;
		try {
			DBMediator.getInstance().beginTransaction();
			errorCode = MDNLookupManager.getInstance().updateOperator(operatorId, name, displayName, zoneCircleType, countryId);
			DBMediator.getInstance().commitTransaction();
		}
		catch (Throwable e) {
			e.printStackTrace();
			DBMediator.getInstance().rollbackTransaction();
		}
		return errorCode;
	}

	@Override
	public int updateZone(Long zoneId, String name, String displayName, Long countryId) {
		int errorCode = MDNLookupConstants.FAILURE;
		try {
			DBMediator.getInstance().beginTransaction();
			errorCode = MDNLookupManager.getInstance().updateZone(zoneId, name, displayName, countryId);
			DBMediator.getInstance().commitTransaction();
		}
		catch (Throwable e) {
			e.printStackTrace();
			DBMediator.getInstance().rollbackTransaction();
		}
		return errorCode;
	}

	@Override
	public int updateMsisdn(Long msisdnId, String msisdn) {
		int errorCode = MDNLookupConstants.FAILURE;
		try {
			DBMediator.getInstance().beginTransaction();
			// Only the id and the new number text are passed, so this layer leaves the operator,
			// zone, circle and country links untouched.
			errorCode = MDNLookupManager.getInstance().updateMsisdn(msisdnId, msisdn);
			DBMediator.getInstance().commitTransaction();
		}
		catch (Throwable e) {
			e.printStackTrace();
			DBMediator.getInstance().rollbackTransaction();
		}
		return errorCode;
	}

	@Override
	public int deleteMsisdn(Long msisdnId) {
		int errorCode = MDNLookupConstants.FAILURE;
		try {
			DBMediator.getInstance().beginTransaction();
			// Deletion by id follows the same pattern: the manager's code is returned after
			// commit, or FAILURE after a rollback.
			errorCode = MDNLookupManager.getInstance().deleteMsisdn(msisdnId);
			DBMediator.getInstance().commitTransaction();
		}
		catch (Throwable e) {
			e.printStackTrace();
			DBMediator.getInstance().rollbackTransaction();
		}
		return errorCode;
	}

}
