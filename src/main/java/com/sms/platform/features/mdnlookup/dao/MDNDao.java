/*
 * Runs HQL lookups for operators, zones, circles and MSISDN rows through ObjectFactory's query
 * helpers, using one instance created when the class loads. Each query is built by string
 * concatenation, and every id is placed inside quotes. Name and handle strings first pass through
 * escape. Zone and circle lists come from two places: the entity tables themselves, or distinct
 * values taken from MDNMsisdn rows. getMinMaxLengthsOfHandles opens its own session from
 * DBMediator and returns null on any failure.
 */
package com.sms.platform.features.mdnlookup.dao;

import com.sms.platform.features.mdnlookup.model.MDNCircle;
import com.sms.platform.features.mdnlookup.model.MDNMsisdn;
import com.sms.platform.features.mdnlookup.model.MDNOperator;
import com.sms.platform.features.mdnlookup.model.MDNZone;
import com.sms.platform.utilities.database.DBMediator;
import com.sms.platform.utilities.database.ObjectFactory;

import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Session;

public class MDNDao extends ObjectFactory  {
	
	static MDNDao _instance=null;
		
	static
	{
		_instance=new MDNDao();
	}
	
	public static MDNDao getInstance()
	{
		return _instance;
	}

	/** escapes single quotes so a value can be placed inside a quoted query literal
	 * @param value
	 * @return escaped value, or null when value is null
	 */
	private static String escape(String value)
	{
		// Doubling each quote keeps the value inside the literal, so a'b becomes a''b.
		return value==null ? null : value.replace("'", "''");
	}

	/** this function gets operator passing operator name and country
	 * @param name
	 * @param countryId
	 * @return MDNOperator
	 */
	public MDNOperator getOperator(String name,Long countryId)
	{
		MDNOperator operator=null;
		// countryId is concatenated in its string form, so a null id yields the literal 'null'.
		String queryString="select z from MDNOperator z where z.country.id='"+countryId+"' and z.name='"+escape(name)+"'";
		operator=(MDNOperator)getObject(queryString);
		return operator;
	}
	
	public List<MDNOperator> getAllOperators(Long countryId)
	{
		List<MDNOperator> operators=null;
		String queryString="select z from MDNOperator z where z.country.id='"+countryId+"'";
		operators=(List<MDNOperator>)getCompleteCollectionFromQuery(queryString);
		return operators;
	}
	
	/** this function gets zone passing zone name and country
	 * @param name
	 * @param countryId
	 * @return MDNZone
	 */
	public MDNZone getZone(String name,Long countryId)
	{
		MDNZone zone=null;
		String queryString="select z from MDNZone z where z.country.id='"+countryId+"' and z.name='"+escape(name)+"'";
		zone=(MDNZone)getObject(queryString);
		return zone;
	}
	
	public List<MDNZone> getAllZones(Long countryId)
	{
		List<MDNZone> zones=null;
		String queryString="select z from MDNZone z where z.country.id='"+countryId+"'";
		zones=(List<MDNZone>)getCompleteCollectionFromQuery(queryString);
		return zones;
	}
	
	public List<MDNZone> getAllZonesForOperator(Long countryId,Long operatorId)
	{
		List<MDNZone> zones=null;
		// Zones are read from MDNMsisdn rows, so only zones with at least one number for this
		// country and operator are returned; getAllZones lists every zone of the country.
		String queryString="select distinct(z.zone) from MDNMsisdn z where z.country.id='"+countryId+"' and z.operator.id='"+operatorId+"'";
		zones=(List<MDNZone>)getCompleteCollectionFromQuery(queryString);
		return zones;
	}
	
	/** this function gets circle passing circle name and country
	 * @param name
	 * @param countryId
	 * @return MDNCircle
	 */
	public MDNCircle getCircle(String name,Long countryId)
	{
		MDNCircle circle=null;
		String queryString="select z from MDNCircle z where z.country.id='"+countryId+"' and z.name='"+escape(name)+"'";
		circle=(MDNCircle)getObject(queryString);
		return circle;
	}
	
	public List<MDNCircle> getAllCirclesForZone(Long zoneId)
	{
		List<MDNCircle> circles=null;
		// Only circles that have MSISDN rows in this zone are returned, and each appears once.
		String queryString="select distinct(z.circle) from MDNMsisdn z where z.zone.id='"+zoneId+"'";
		circles=(List<MDNCircle>)getCompleteCollectionFromQuery(queryString);
		return circles;
	}
	
	public List<MDNCircle> getAllCirclesForOperatorAndZone(Long countryId,Long operatorId,Long zoneId)
	{
		List<MDNCircle> circles=null;
		String queryString="select distinct(z.circle) from MDNMsisdn z where z.country.id='"+countryId+"' and z.operator.id='"+operatorId+"' and z.zone.id='"+zoneId+"'";
		circles=(List<MDNCircle>)getCompleteCollectionFromQuery(queryString);
		return circles;
	}
	
	public List<MDNCircle> getAllCirclesForOperator(Long countryId,Long operatorId)
	{
		List<MDNCircle> circles=null;
		String queryString="select distinct(z.circle) from MDNMsisdn z where z.country.id='"+countryId+"' and z.operator.id='"+operatorId+"'";
		circles=(List<MDNCircle>)getCompleteCollectionFromQuery(queryString);
		return circles;
	}
	
	public List<MDNCircle> getAllCirclesForCountry(Long countryId)
	{
		List<MDNCircle> circles=null;
		// This reads the circle table directly, so circles with no MSISDN rows are included too.
		String queryString="select z from MDNCircle z where z.country.id='"+countryId+"'";
		circles=(List<MDNCircle>)getCompleteCollectionFromQuery(queryString);
		return circles;
	}
	
	public List<MDNMsisdn> getAllMsisdn(Long countryId,Long operatorId,Long zoneId,Long circleId)
	{
		List<MDNMsisdn> msisdns=null;
		// Country, operator and circle are always filtered, so a null one becomes the literal
		// 'null'.
		String queryString="select z from MDNMsisdn z where z.country.id='"+countryId+"' and z.operator.id='"+operatorId+"' and z.circle.id='"+circleId+"'";
		// The zone filter is optional: a null zoneId matches rows in every zone.
		if(zoneId!=null)
			queryString+=" and z.zone.id='"+zoneId+"'";
			
		msisdns=(List<MDNMsisdn>)getCompleteCollectionFromQuery(queryString);
		return msisdns;
	}
	
	public int[] getMinMaxLengthsOfHandles(Class<?> classType)
	{
		int[] returnInts=null;
		try
		{
			Session session = DBMediator.getInstance().acquireSession();
			// The HQL FROM clause uses the class's simple name, so classType must be a mapped
			// entity with a handle property.
			String queryString="select min(CHAR_LENGTH(handle)),max(CHAR_LENGTH(handle)) from "+classType.getSimpleName();
			// Both aggregates come back as one row of two values.
			Object[] object=(Object[])session.createQuery(queryString).uniqueResult();
			if((object!=null)&&(object.length>1))
			{
				returnInts=new int[2];
				// The aggregates arrive as Long. If the table has no rows they are null and
				// intValue throws, so the catch below makes the method return null.
				returnInts[0] = ((Long) object[0]).intValue();
				returnInts[1] = ((Long) object[1]).intValue();
			}
		}
		catch(HibernateException hex)
		{
			hex.printStackTrace();
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
		// Holds {min, max}, for example {10, 12}, or null if the query failed or gave fewer than
		// two values.
		return returnInts;
	}
	
	public boolean isLowerLevelMsisdnExists(String msisdn)
	{
		// The trailing % matches every handle that starts with msisdn, so 9876 also matches 98765.
		String queryString="select z from MDNMsisdn z where z.handle like '"+escape(msisdn)+"%'";
		List<MDNMsisdn> msisdnList=(List<MDNMsisdn>)getCompleteCollectionFromQuery(queryString);
		if((msisdnList==null)||(msisdnList.size()==0))
			return false;
		else
			return true;
	}
}
