/*
 * Maintains number-lookup reference data (countries, operators, zones, circles and number-series
 * handles) and resolves a full number to its series, going through the MDNDao singleton on every
 * call. Add methods normalise the name with checkName, return ALREADY_EXISTS when the DAO finds a
 * match, and otherwise build and persist a new entity. Update methods load by id, refuse a name
 * the DAO already finds, and then set only the arguments that are not blank. Read methods flatten
 * entities into Object[] rows inside a Vector, and return null rather than an empty Vector when
 * nothing matches. Series handles follow a prefix rule on add and update, and getMsisdnDetails
 * matches a full number against stored prefixes and caches the 13-slot result in
 * MsisdnDetailsCache.
 */
package com.sms.platform.features.mdnlookup.bean.impl;

import com.sms.platform.features.mdnlookup.MDNLookupConstants;
import com.sms.platform.features.mdnlookup.bean.MDNLookupManager;
import com.sms.platform.features.mdnlookup.cache.MsisdnDetailsCache;
import com.sms.platform.features.mdnlookup.dao.MDNDao;
import com.sms.platform.features.mdnlookup.enums.ZoneCircleType;
import com.sms.platform.features.mdnlookup.model.MDNCircle;
import com.sms.platform.features.mdnlookup.model.MDNCountry;
import com.sms.platform.features.mdnlookup.model.MDNMsisdn;
import com.sms.platform.features.mdnlookup.model.MDNOperator;
import com.sms.platform.features.mdnlookup.model.MDNZone;
import com.tree.utils.common.StringUtils;

import java.util.List;
import java.util.Vector;

/**
 * Holds no fields of its own, so all state lives in the entities reached through
 * MDNDao.getInstance() and in MsisdnDetailsCache.
 */
public class MDNLookupManagerImpl extends MDNLookupManager
{
	
	/**
	 * No parameter constructor, which does nothing now.
	 */
	public MDNLookupManagerImpl()
	{
	}
	
	/**
	 *@see com.sms.platform.features.mdnlookup.bean.MDNLookupManager#addCountry(java.lang.String, java.lang.String)
	 */
	public int addCountry(String name, String displayName)
	{
		// Normalising before the lookup means the duplicate check and the stored name both use the
		// compact lower-case form, so "New Delhi" and "newdelhi" count as the same country.
		name=checkName(name);
		// The three-argument getObject searches on the "name" property rather than the id, which
		// is how the duplicate check finds a clash.
		MDNCountry country=(MDNCountry)MDNDao.getInstance().getObject(MDNCountry.class, name, "name");
		if(country==null)
		{
			country=new MDNCountry(name,displayName);
			MDNDao.getInstance().persistObject(country);
			return MDNLookupConstants.SUCCESS;
		}
		else
		{
			return MDNLookupConstants.ALREADY_EXISTS;
		}
	}
	

	/**
	 *@see com.sms.platform.features.mdnlookup.bean.MDNLookupManager#updateCountry(java.lang.Long, java.lang.String, java.lang.String)
	 */
	public int updateCountry(Long countryId, String name, String displayName)
	{
		name=checkName(name);
		MDNCountry country=(MDNCountry)MDNDao.getInstance().getObject(MDNCountry.class, countryId);
		if(country==null)
		{
			return MDNLookupConstants.DOES_NOT_EXISTS;
		}
		if(!StringUtils.isStringNull(name))
		{
			// The new name is checked against every stored country, and any match stops the update
			// before any field is set.
			MDNCountry tempCountry=(MDNCountry)MDNDao.getInstance().getObject(MDNCountry.class, name, "name");
			if(tempCountry!=null)
			{
				return MDNLookupConstants.ALREADY_EXISTS;
			}
		}
		// Each field is set only when its argument is not blank, so passing null or blank for one
		// of them keeps the stored value.
		if(!StringUtils.isStringNull(name))
		{
			country.setName(name);
		}
		if(!StringUtils.isStringNull(displayName))
		{
			country.setDisplayName(displayName);
		}
		return MDNLookupConstants.SUCCESS;
	}
	

	/**
	 *@see com.sms.platform.features.mdnlookup.bean.MDNLookupManager#getAllCountries()
	 */
	public Vector<Object[]> getAllCountries()
	{
		// The DAO returns a raw list, and the cast to List<MDNCountry> is unchecked.
		List<MDNCountry> countries=(List<MDNCountry>)MDNDao.getInstance().getAllObject(MDNCountry.class);
		if(countries!=null&&countries.size()>0)
		{
			Vector<Object[]> returnArray=new Vector<Object[]>();
			for(MDNCountry country:countries)
			{
				// Row layout is [id, displayName], the same as the layout getCountryDetails
				// builds.
				Object[] countryDetails=new Object[2];
				countryDetails[0]=country.getId();
				countryDetails[1]=country.getDisplayName();
				returnArray.add(countryDetails);
			}
			return returnArray;
		}
		// An empty result gives null, not an empty Vector, so callers must test for null before
		// iterating.
		return null;
	}
	

	/**
	 *@see com.sms.platform.features.mdnlookup.bean.MDNLookupManager#getCountryDetails(java.lang.Long)
	 */
	public Object[] getCountryDetails(Long countryId)
	{
		MDNCountry country=(MDNCountry)MDNDao.getInstance().getObject(MDNCountry.class, countryId);
		if(country==null)
		{
			return null;
		}
		Object[] countryDetails=new Object[2];
		countryDetails[0]=country.getId();
		countryDetails[1]=country.getDisplayName();
		return countryDetails;
	}
	
	
	/**
	 * Function which converts the name to internal identification format by removing all spaces and converting the name to lower case. 
	 * @param name		Name value which needs to be checked and converted.
	 * @return String	Name after covertion.
	 */
	private String checkName(String name)
	{
		// Every space is cut out one at a time, then the result is lower-cased and trimmed; "  New
		// Delhi " becomes "NewDelhi" and then "newdelhi". The name must not be null, because
		// indexOf is called on it.
		String temp=name;
		while(temp.indexOf(' ')>=0)
		{
			name=temp.substring(0, temp.indexOf(' '))+temp.substring(temp.indexOf(' ')+1, temp.length());
			temp=name;
		}
		// trim only affects other leading or trailing whitespace such as tabs, because the loop
		// has already removed every space.
		return name.toLowerCase().trim();
	}

	/**
	 *@see com.sms.platform.features.mdnlookup.bean.MDNLookupManager#addOperator(java.lang.String, java.lang.String, com.sms.platform.features.mdnlookup.enums.ZoneCircleType, java.lang.Long)
	 */
	public int addOperator(String name, String displayName,ZoneCircleType zoneCircleType, Long countryId)
	{
		name=checkName(name);
		// Operator names only have to be unique within the country, so the same name can exist
		// under two different countryIds.
		MDNOperator operator=MDNDao.getInstance().getOperator(name, countryId);
		if(operator==null)
		{
			// The country is loaded only after the duplicate check passes, and its result is
			// handed to the constructor without a null test.
			MDNCountry country=(MDNCountry)MDNDao.getInstance().getObject(MDNCountry.class, countryId);
			operator=new MDNOperator(name, displayName, zoneCircleType, country);
			MDNDao.getInstance().persistObject(operator);
			return MDNLookupConstants.SUCCESS;
		}
		return MDNLookupConstants.ALREADY_EXISTS;
	}

	/**
	 *@see com.sms.platform.features.mdnlookup.bean.MDNLookupManager#updateOperator(java.lang.Long, java.lang.String, java.lang.String, com.sms.platform.features.mdnlookup.enums.ZoneCircleType, java.lang.Long)
	 */
	public int updateOperator(Long operatorId, String name, String displayName, ZoneCircleType zoneCircleType, Long countryId)
	{
		name=checkName(name);
		MDNOperator operator=(MDNOperator)MDNDao.getInstance().getObject(MDNOperator.class, operatorId);
		if(operator==null)
		{
			return MDNLookupConstants.DOES_NOT_EXISTS;
		}
		if(!StringUtils.isStringNull(name))
		{
			// The clash check uses the countryId argument, not the country stored on the operator,
			// so that argument decides the scope.
			MDNOperator tempOperator=MDNDao.getInstance().getOperator(name, countryId);
			if(tempOperator!=null)
			{
				return MDNLookupConstants.ALREADY_EXISTS;
			}
		}
		if(!StringUtils.isStringNull(name))
		{
			operator.setName(name);
		}
		if(!StringUtils.isStringNull(displayName))
		{
			operator.setDisplayName(displayName);
		}
		// The zone-or-circle type is replaced only when one is given, and the operator's country
		// is never changed here.
		if(zoneCircleType!=null)
		{
			operator.setZoneCircle(zoneCircleType);
		}
		return 0;
	}

	/**
	 *@see com.sms.platform.features.mdnlookup.bean.MDNLookupManager#getAllOperators(java.lang.Long)
	 */
	public Vector<Object[]> getAllOperators(Long countryId)
	{
		List<MDNOperator> operators=MDNDao.getInstance().getAllOperators(countryId);
		if(operators!=null&&operators.size()>0)
		{
			Vector<Object[]> returnArray=new Vector<Object[]>();
			for(MDNOperator operator:operators)
			{
				// Operator rows have four slots, [id, displayName, zoneCircle type, normalised
				// name], unlike the two-slot rows used for countries, zones and circles.
				Object[] operatorDetails=new Object[4];
				operatorDetails[0]=operator.getId();
				operatorDetails[1]=operator.getDisplayName();
				operatorDetails[2]=operator.getZoneCircle();
				operatorDetails[3]=operator.getName();
				returnArray.add(operatorDetails);
			}
			return returnArray;
		}
		return null;
	}

	/**
	 *@see com.sms.platform.features.mdnlookup.bean.MDNLookupManager#getOperatorDetails(java.lang.Long)
	 */
	public Object[] getOperatorDetails(Long operatorId)
	{
		MDNOperator operator=(MDNOperator)MDNDao.getInstance().getObject(MDNOperator.class, operatorId);
		if(operator==null)
		{
			return null;
		}
		Object[] operatorDetails=new Object[4];
		operatorDetails[0]=operator.getId();
		operatorDetails[1]=operator.getDisplayName();
		operatorDetails[2]=operator.getZoneCircle();
		operatorDetails[3]=operator.getName();
		
		return operatorDetails;
	}

	/**
	 *@see com.sms.platform.features.mdnlookup.bean.MDNLookupManager#addZone(java.lang.String, java.lang.String, java.lang.Long)
	 */
	public int addZone(String name, String displayName, Long countryId)
	{
		name=checkName(name);
		// As with operators, zone names are unique only within the given country.
		MDNZone zone=MDNDao.getInstance().getZone(name, countryId);
		if(zone==null)
		{
			MDNCountry country=(MDNCountry)MDNDao.getInstance().getObject(MDNCountry.class, countryId);
			zone=new MDNZone(name, displayName, country);
			MDNDao.getInstance().persistObject(zone);
			return MDNLookupConstants.SUCCESS;
		}
		return MDNLookupConstants.ALREADY_EXISTS;
	}

	/**
	 *@see com.sms.platform.features.mdnlookup.bean.MDNLookupManager#updateZone(java.lang.Long, java.lang.String, java.lang.String, java.lang.Long)
	 */
	public int updateZone(Long zoneId,String name,String displayName,Long countryId)
	{
		name=checkName(name);
		MDNZone zone=(MDNZone)MDNDao.getInstance().getObject(MDNZone.class, zoneId);
		if(zone==null)
		{
			return MDNLookupConstants.DOES_NOT_EXISTS;
		}
		if(!StringUtils.isStringNull(name))
		{
			// The name clash is checked within the countryId passed in.
			MDNZone tempZone=MDNDao.getInstance().getZone(name, countryId);
			if(tempZone!=null)
			{
				return MDNLookupConstants.ALREADY_EXISTS;
			}
		}
		if(!StringUtils.isStringNull(name))
		{
			zone.setName(name);
		}
		if(!StringUtils.isStringNull(displayName))
		{
			zone.setDisplayName(displayName);
		}
		return MDNLookupConstants.SUCCESS;
	}

	/**
	 *@see com.sms.platform.features.mdnlookup.bean.MDNLookupManager#getAllZones(java.lang.Long)
	 */
	public Vector<Object[]> getAllZones(Long countryId)
	{
		List<MDNZone> zones=MDNDao.getInstance().getAllZones(countryId);
		if(zones!=null&&zones.size()>0)
		{
			Vector<Object[]> returnArray=new Vector<Object[]>();
			for(MDNZone zone:zones)
			{
				returnArray.add(prepareZoneDetails(zone));
			}
			return returnArray;
		}
		return null;
	}
	
	/**
	 * This function returns all zones available for a particular operator and a particular country.
	 */
	public Vector<Object[]> getAllZonesForOperator(Long countryId, Long operatorId)
	{
		// The DAO applies both the country and the operator filter, and the rows are built exactly
		// as in getAllZones.
		List<MDNZone> zones=MDNDao.getInstance().getAllZonesForOperator(countryId, operatorId);
		if(zones!=null&&zones.size()>0)
		{
			Vector<Object[]> returnArray=new Vector<Object[]>();
			for(MDNZone zone:zones)
			{
				returnArray.add(prepareZoneDetails(zone));
			}
			return returnArray;
		}
		return null;
	}

	/**
	 *@see com.sms.platform.features.mdnlookup.bean.MDNLookupManager#getZoneDetails(java.lang.Long)
	 */
	public Object[] getZoneDetails(Long zoneId)
	{
		MDNZone zone=(MDNZone)MDNDao.getInstance().getObject(MDNZone.class, zoneId);
		if(zone==null)
		{
			return null;
		}
		Object[] zoneDetails=prepareZoneDetails(zone);
		
		return zoneDetails;
	}
	
	/**
	 * This function create array of objects about zone which can be used for representing the details.
	 * @param zone			Objects of zone that needs to be converted
	 * @return	Object[]	Array of objects.
	 */
	private Object[] prepareZoneDetails(MDNZone zone)
	{
		// Zone rows are [id, displayName], and getAllZones, getAllZonesForOperator and
		// getZoneDetails all use this layout.
		Object[] zoneDetails=new Object[2];
		zoneDetails[0]=zone.getId();
		zoneDetails[1]=zone.getDisplayName();
		return zoneDetails;
	}

	/**
	 *@see com.sms.platform.features.mdnlookup.bean.MDNLookupManager#addCircle(java.lang.String, java.lang.String, java.lang.Long)
	 */
	public int addCircle(String name, String displayName, Long countryId)
	{
		name=checkName(name);
		// Circle names are unique within a country, in the same way as zones and operators.
		MDNCircle circle=MDNDao.getInstance().getCircle(name, countryId);
		if(circle==null)
		{
			MDNCountry country=(MDNCountry)MDNDao.getInstance().getObject(MDNCountry.class, countryId);
			circle=new MDNCircle(name, displayName, country);
			MDNDao.getInstance().persistObject(circle);
			return MDNLookupConstants.SUCCESS;
		}
		return MDNLookupConstants.ALREADY_EXISTS;
	}

	/**
	 *@see com.sms.platform.features.mdnlookup.bean.MDNLookupManager#updateCircle(java.lang.Long, java.lang.String, java.lang.String, java.lang.Long)
	 */
	public int updateCircle(Long circleId, String name, String displayName, Long countryId)
	{
		name=checkName(name);
		MDNCircle circle=(MDNCircle)MDNDao.getInstance().getObject(MDNCircle.class, circleId);
		if(circle==null)
		{
			return MDNLookupConstants.DOES_NOT_EXISTS;
		}
		if(!StringUtils.isStringNull(name))
		{
			// The name clash is checked within the countryId passed in.
			MDNCircle tempCircle=MDNDao.getInstance().getCircle(name, countryId);
			if(tempCircle!=null)
			{
				return MDNLookupConstants.ALREADY_EXISTS;
			}
		}
		if(!StringUtils.isStringNull(name))
		{
			circle.setName(name);
		}
		if(!StringUtils.isStringNull(displayName))
		{
			circle.setDisplayName(displayName);
		}
		
		return 0;
	}

	/**
	 *@see com.sms.platform.features.mdnlookup.bean.MDNLookupManager#getAllCirclesForCountry(java.lang.Long)
	 */
	public Vector<Object[]> getAllCirclesForCountry(Long countryId)
	{
		List<MDNCircle> circles=MDNDao.getInstance().getAllCirclesForCountry(countryId);
		if(circles!=null&&circles.size()>0)
		{
			Vector<Object[]> returnArray=new Vector<Object[]>();
			for(MDNCircle circle:circles)
			{
				returnArray.add(prepareCircleDetails(circle));
			}
			return returnArray;
		}
		return null;
	}

	/**
	 *@see com.sms.platform.features.mdnlookup.bean.MDNLookupManager#getAllCirclesForOperatorAndZone(java.lang.Long, java.lang.Long, java.lang.Long)
	 */
	public Vector<Object[]> getAllCirclesForOperatorAndZone(Long countryId,Long operatorId,Long zoneId)
	{
		// The DAO narrows circles by country, operator and zone together, and each match becomes
		// an [id, displayName] row.
		List<MDNCircle> circles=MDNDao.getInstance().getAllCirclesForOperatorAndZone(countryId, operatorId, zoneId);
		if(circles!=null&&circles.size()>0)
		{
			Vector<Object[]> returnArray=new Vector<Object[]>();
			for(MDNCircle circle:circles)
			{
				returnArray.add(prepareCircleDetails(circle));
			}
			return returnArray;
		}
		return null;
	}

	/**
	 *@see com.sms.platform.features.mdnlookup.bean.MDNLookupManager#getAllCirclesForOperator(java.lang.Long, java.lang.Long)
	 */
	public Vector<Object[]> getAllCirclesForOperator(Long countryId,Long operatorId)
	{
		List<MDNCircle> circles=MDNDao.getInstance().getAllCirclesForOperator(countryId, operatorId);
		if(circles!=null&&circles.size()>0)
		{
			Vector<Object[]> returnArray=new Vector<Object[]>();
			for(MDNCircle circle:circles)
			{
				returnArray.add(prepareCircleDetails(circle));
			}
			return returnArray;
		}
		return null;
	}
	
	/**
	 * This function create array of objects about circle which can be used for representing the details.
	 * @param circle		Objects of circle that needs to be converted
	 * @return	Object[]	Array of objects.
	 */
	private Object[] prepareCircleDetails(MDNCircle circle)
	{
		// Circle rows are [id, displayName], and every circle getter builds its rows through this
		// method.
		Object[] circleDetails=new Object[2];
		circleDetails[0]=circle.getId();
		circleDetails[1]=circle.getDisplayName();
		return circleDetails;
	}

	/**
	 *@see com.sms.platform.features.mdnlookup.bean.MDNLookupManager#getCircleDetails(java.lang.Long)
	 */
	public Object[] getCircleDetails(Long circleId)
	{
		MDNCircle circle=(MDNCircle)MDNDao.getInstance().getObject(MDNCircle.class, circleId);
		if(circle==null)
		{
			return null;
		}
		Object[] circleDetails=prepareCircleDetails(circle);
		
		return circleDetails;
	}

	/**
	 *@see com.sms.platform.features.mdnlookup.bean.MDNLookupManager#getAllCirclesForZone(java.lang.Long)
	 */
	public Vector<Object[]> getAllCirclesForZone(Long zoneId)
	{
		// Here the circles are filtered by zone alone, without a country or operator.
		List<MDNCircle> circles=MDNDao.getInstance().getAllCirclesForZone(zoneId);
		if(circles!=null&&circles.size()>0)
		{
			Vector<Object[]> returnArray=new Vector<Object[]>();
			for(MDNCircle circle:circles)
			{
				returnArray.add(prepareCircleDetails(circle));
			}
			return returnArray;
		}
		return null;
	}

	/**
	 *@see com.sms.platform.features.mdnlookup.bean.MDNLookupManager#addMsisdn(java.lang.String, java.lang.Long, java.lang.Long, java.lang.Long, java.lang.Long)
	 */
	public int addMsisdn(String msisdn,Long operatorId, Long zoneId, Long circleId, Long countryId)
	{
		// Starts as ALREADY_EXISTS and is returned unchanged only when the exact handle is already
		// stored.
		int errorCode=MDNLookupConstants.ALREADY_EXISTS;
		MDNMsisdn msisdnObject=(MDNMsisdn)MDNDao.getInstance().getObject(MDNMsisdn.class, msisdn);
		if(msisdnObject!=null)
		{
			return errorCode;
		}
		else
		{
			// Rejects the handle when the DAO reports a related lower-level series, before the
			// prefix scan runs.
			if(MDNDao.getInstance().isLowerLevelMsisdnExists(msisdn))
			{
				return MDNLookupConstants.LOW_LEVEL_SERIES_ALREADY_EXISTS;
			}
			
			// Slot 0 is the lower bound on stored handle lengths, and it is the same bound that
			// getMsisdnDetails starts its loop from.
			int[] maxMinLength=MDNDao.getInstance().getMinMaxLengthsOfHandles(MDNMsisdn.class);
			int msisdnLength=msisdn.length();
			
			String tempMsisdn;
			// Checks every shorter prefix down to the minimum stored length. For "98765" with
			// minimum 3, i=5 checks "9876" and i=4 checks "987", and the loop stops at i=3, so a
			// stored "987" blocks the add.
			for(int i=msisdnLength;i>maxMinLength[0];i--)
			{
				tempMsisdn=msisdn.substring(0, i-1);
				msisdnObject=(MDNMsisdn)MDNDao.getInstance().getObject(MDNMsisdn.class, tempMsisdn);
				if(msisdnObject!=null)
				{
					return MDNLookupConstants.TOP_LEVEL_SERIES_ALREADY_EXISTS;
				}
			}
			
			// The operator and circle are dereferenced below, so both ids must refer to stored
			// rows.
			MDNOperator operator=(MDNOperator)MDNDao.getInstance().getObject(MDNOperator.class, operatorId);
			MDNCircle circle=(MDNCircle)MDNDao.getInstance().getObject(MDNCircle.class, circleId);
			
			MDNZone zone=null;
			// A zone is attached only when the operator's type is ZONE, and otherwise the series
			// gets a null zone even if a zoneId is passed.
			if(operator.getZoneCircle().value()==ZoneCircleType.ZONE.value())
			{
				zone=(MDNZone)MDNDao.getInstance().getObject(MDNZone.class, zoneId);
			}
			// The country stored on the series is taken from the circle, not from the countryId
			// argument.
			msisdnObject=new MDNMsisdn(msisdn, operator, zone, circle, circle.getCountry());
			MDNDao.getInstance().persistObject(msisdnObject);
			errorCode=MDNLookupConstants.SUCCESS;
		}
		return errorCode;
	}
	
	public int addMsisdnByList(List<String> msisdnList,Long operatorId, Long zoneId, Long circleId, Long countryId)
	{
		// Stays FAILURE unless at least one entry is persisted, so one SUCCESS can hide many
		// entries that were skipped.
		int errorCode=MDNLookupConstants.FAILURE;
		// The operator, circle and zone are resolved once, and every new series in the list shares
		// them.
		MDNOperator operator=(MDNOperator)MDNDao.getInstance().getObject(MDNOperator.class, operatorId);
		MDNCircle circle=(MDNCircle)MDNDao.getInstance().getObject(MDNCircle.class, circleId);
		MDNZone zone=null;
		if(operator.getZoneCircle().value()==ZoneCircleType.ZONE.value())
		{
			zone=(MDNZone)MDNDao.getInstance().getObject(MDNZone.class, zoneId);
		}
		MDNMsisdn msisdnObject;
		for(String msisdn:msisdnList)
		{
			// Each entry goes through the same three checks as addMsisdn, but a failure skips that
			// entry instead of ending the call.
			msisdnObject=(MDNMsisdn)MDNDao.getInstance().getObject(MDNMsisdn.class, msisdn);
			if(msisdnObject!=null)
			{
				continue;
			}
			else
			{
				if(MDNDao.getInstance().isLowerLevelMsisdnExists(msisdn))
				{
					continue;
				}
				
				// The length bounds are fetched again for each entry inside the loop.
				int[] maxMinLength=MDNDao.getInstance().getMinMaxLengthsOfHandles(MDNMsisdn.class);
				int msisdnLength=msisdn.length();
				
				boolean isTopLevelExists=false;
				// There is no early exit, so every prefix is still looked up after a match, and
				// the flag only records that at least one was found.
				for(int i=msisdnLength;i>maxMinLength[0];i--)
				{
					String tempMsisdn=msisdn.substring(0, i-1);
					msisdnObject=(MDNMsisdn)MDNDao.getInstance().getObject(MDNMsisdn.class, tempMsisdn);
					if(msisdnObject!=null)
					{
						isTopLevelExists=true;
					}
				}
				if(isTopLevelExists)
				{
					continue;
				}
				else
				{
					msisdnObject=new MDNMsisdn(msisdn, operator, zone, circle, circle.getCountry());
					MDNDao.getInstance().persistObject(msisdnObject);
					errorCode=MDNLookupConstants.SUCCESS;
				}
			}
		}
		
		return errorCode;
	}

	/**
	 *@see com.sms.platform.features.mdnlookup.bean.MDNLookupManager#updateMsisdn(java.lang.Long, java.lang.String)
	 */
	public int updateMsisdn(Long msisdnId, String msisdn)
	{
		// The series is found by its numeric id, and the handle it should take is checked next.
		MDNMsisdn msisdnObject=(MDNMsisdn)MDNDao.getInstance().getObject(MDNMsisdn.class, msisdnId);
		if(msisdnObject==null)
		{
			return MDNLookupConstants.DOES_NOT_EXISTS;
		}
		else
		{
			// The new handle is rejected if it is already stored on any series, including the one
			// being edited.
			MDNMsisdn msisdnTemp=(MDNMsisdn)MDNDao.getInstance().getObject(MDNMsisdn.class, msisdn);
			if(msisdnTemp!=null)
			{
				return MDNLookupConstants.ALREADY_EXISTS;
			}
			
			if(MDNDao.getInstance().isLowerLevelMsisdnExists(msisdn))
			{
				return MDNLookupConstants.LOW_LEVEL_SERIES_ALREADY_EXISTS;
			}
			
			// Uses the same lower-level check and prefix scan as addMsisdn, so an edited handle
			// follows the same rules as a new one.
			int[] maxMinLength=MDNDao.getInstance().getMinMaxLengthsOfHandles(MDNMsisdn.class);
			int msisdnLength=msisdn.length();
			
			String tempMsisdn;
			for(int i=msisdnLength;i>maxMinLength[0];i--)
			{
				tempMsisdn=msisdn.substring(0, i-1);
				msisdnTemp=(MDNMsisdn)MDNDao.getInstance().getObject(MDNMsisdn.class, tempMsisdn);
				if(msisdnTemp!=null)
				{
					return MDNLookupConstants.TOP_LEVEL_SERIES_ALREADY_EXISTS;
				}
			}
			// Only the handle changes, and the operator, zone, circle and country links stay as
			// they were.
			msisdnObject.setHandle(msisdn);
		}
		
		return MDNLookupConstants.SUCCESS;
	}

	/**
	 *@see com.sms.platform.features.mdnlookup.bean.MDNLookupManager#deleteMsisdn(java.lang.Long)
	 */
	public int deleteMsisdn(Long msisdnId)
	{
		MDNMsisdn msisdnObject=(MDNMsisdn)MDNDao.getInstance().getObject(MDNMsisdn.class, msisdnId);
		if(msisdnObject==null)
		{
			return MDNLookupConstants.DOES_NOT_EXISTS;
		}
		else
		{
			// The delete goes through the DAO, and entries that getMsisdnDetails has put into
			// MsisdnDetailsCache are not touched here.
			MDNDao.getInstance().deleteObject(msisdnObject);
		}
		
		return MDNLookupConstants.SUCCESS;
	}

	/**
	 *@see com.sms.platform.features.mdnlookup.bean.MDNLookupManager#getAllMsisdn(java.lang.Long, java.lang.Long, java.lang.Long, java.lang.Long)
	 */
	public Vector<Object[]> getAllMsisdn(Long countryId, Long operatorId, Long zoneId, Long circleId)
	{
		// The DAO does the filtering, and each match becomes an [id, handle] row.
		List<MDNMsisdn> list=MDNDao.getInstance().getAllMsisdn(countryId, operatorId, zoneId, circleId);
		if(list!=null&&list.size()>0)
		{
			Vector<Object[]> returnArray=new Vector<Object[]>();
			for(MDNMsisdn msisdn:list)
			{
				Object[] msisdnDetails=new Object[2];
				msisdnDetails[0]=msisdn.getId();
				msisdnDetails[1]=msisdn.getHandle();
				returnArray.add(msisdnDetails);
			}
			return returnArray;
		}
		return null;
	}
	

	/**
	 *@see com.sms.platform.features.mdnlookup.bean.MDNLookupManager#getMsisdnDetailsById(java.lang.Long)
	 */
	public Object[] getMsisdnDetailsById(Long msisdnId)
	{
		MDNMsisdn msisdn=(MDNMsisdn)MDNDao.getInstance().getObject(MDNMsisdn.class, msisdnId);
		
		if(msisdn==null)
		{
			return null;
		}
		return getMsisdnDetailsAsArray(msisdn);
	}
	
	/**
	 *@see com.sms.platform.features.mdnlookup.bean.MDNLookupManager#getMsisdnDetails(java.lang.String)
	 */
	public Object[] getMsisdnDetails(String msisdn)
	{
		MDNMsisdn msisdnObject=null;
		if(msisdn!=null)
		{
			// The length bounds are read from the DAO and copied into the cache on every lookup
			// with a non-null number.
			int[] maxMinLength=MDNDao.getInstance().getMinMaxLengthsOfHandles(MDNMsisdn.class);
			MsisdnDetailsCache.getInstance().setMaxMinLength(maxMinLength);
			
			// Tries prefixes from the shortest stored length upward and stops at the first hit.
			// With bounds 3 to 5 and number "9876543210", it tries "987", "9876" and "98765" in
			// that order.
			for(int i=maxMinLength[0];i<=maxMinLength[1];i++)
			{
				// Prefix lengths longer than the number are skipped, so a number shorter than the
				// minimum finds nothing and the method returns null.
				if(msisdn.length()>=i)
				{
					String tempMsisdn=msisdn.substring(0, i);
					
					msisdnObject=(MDNMsisdn)MDNDao.getInstance().getObject(MDNMsisdn.class, tempMsisdn);
					if(msisdnObject!=null)
					{
						break;
					}
				}
			}
		}
		// A null number skips the loop and ends here, returning null.
		if(msisdnObject==null)
		{
			return null;
		}
		return getMsisdnDetailsAsArray(msisdnObject);
	}
	
	/**
	 * This function returns array of string containing all the details of the msisdnObject.
	 */
	private Object[] getMsisdnDetailsAsArray(MDNMsisdn msisdnObject)
	{
		// Layout: slot 0 handle, slots 1-3 country id/name/displayName, slots 4-6 the same for the
		// operator, slots 7-9 for the circle and slots 10-12 for the zone.
		Object[] details=new Object[13];
		
		details[0]=msisdnObject.getHandle();
		
		// The country, operator and circle are dereferenced without a null test, so each stored
		// series must have all three.
		MDNCountry country=msisdnObject.getCountry();
		details[1]=country.getId();
		details[2]=country.getName();
		details[3]=country.getDisplayName();
		
		MDNOperator operator=msisdnObject.getOperator();
		details[4]=operator.getId();
		details[5]=operator.getName();
		details[6]=operator.getDisplayName();
		
		MDNCircle circle=msisdnObject.getCircle();
		details[7]=circle.getId();
		details[8]=circle.getName();
		details[9]=circle.getDisplayName();
		
		MDNZone zone=msisdnObject.getZone();
		// Series under non-ZONE operators have no zone, so slots 10-12 stay null.
		if(zone!=null)
		{
			details[10]=zone.getId();
			details[11]=zone.getName();
			details[12]=zone.getDisplayName();
		}
		// The cache key is the stored handle, which for getMsisdnDetails is the matched prefix
		// rather than the number that was looked up.
		MsisdnDetailsCache.getInstance().put((String)details[0], details);
		return details;
	}
}
