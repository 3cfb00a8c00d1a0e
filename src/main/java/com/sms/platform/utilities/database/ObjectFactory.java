/*
 * Wraps Hibernate calls to create, look up, list, delete and query mapped entities, each taking
 * the current thread's session from DBMediator.getInstance().acquireSession(), which begins a
 * transaction when the thread has none. No method here commits, so writes stay pending until the
 * caller commits or rolls back through DBMediator. The createObject overloads build an instance by
 * reflection and save it, printing the stack trace and returning null on reflective failure.
 * Lookups build HQL from the class's simple name, so entity names must match simple class names.
 */
package com.sms.platform.utilities.database;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;

public class ObjectFactory {
	public Object createObject(Class<?>classType, Long uniqueId) {
		try {
			Class<?> klass = Class.forName(classType.getName());
			// Requires a public constructor taking a Long; Hibernate exceptions from the save are
			// not among the caught types and propagate.
			Constructor<?> cons = klass.getConstructor(Long.class);
			Object object= cons.newInstance(uniqueId);
			return persistObject(object);
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}		return null;
	}
	
	public Object createObject(Object object) {
		try {
			// Any exception, including one from Hibernate, is printed and turned into a null
			// result.
			return saveOrUpdateObject(object);
		}
		
	
		 catch (Exception e) {
			 e.printStackTrace();
			 return null;
		}
	}
	
	public Object createObject(Class<?>classType, String handle) {
		try {
			Class<?> klass = Class.forName(classType.getName());
			Constructor<?> cons = klass.getConstructor(String.class);
			// The handle is lowercased here, matching getObject(Class, String), which lowercases
			// its parameter before querying.
			Object object= cons.newInstance(handle.toLowerCase());
			return persistObject(object);
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public Object createObject(Class<?>classType) {
		try {
			Class<?> klass = Class.forName(classType.getName());
			// Needs an accessible no-argument constructor.
			Object object= klass.newInstance();
			return persistObject(object);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public Object getObject(Class<?>classType, String handle){
		Session session = DBMediator.getInstance().acquireSession();
		String queryString = "from " + classType.getSimpleName()+" where handle=:handle";
		// uniqueResult gives null when no row matches and throws when more than one does.
		Object object = session.createQuery(queryString).setParameter("handle", handle.toLowerCase()).uniqueResult();
		return object;

	}	
	
	public Object getObject(Class<?>classType, String handle,String handleName){
		Session session = DBMediator.getInstance().acquireSession();
		// handleName goes into the HQL text as a property name; the value is bound as a parameter
		// and, unlike the two-argument lookup, is not lowercased.
		String queryString = "from " + classType.getSimpleName()+" where "+handleName+"=:handle";
		Object object = session.createQuery(queryString).setParameter("handle", handle).uniqueResult();
		return object;

	}
	
	public Object getObject(Class<?>classType,Long uniqueId, String uniqueIdAttributeName){
		Session session = DBMediator.getInstance().acquireSession();
		// The id is written into the query as a quoted literal: uniqueId 5 with attribute "id"
		// gives "from X where id='5'".
		String queryString = "from " + classType.getSimpleName()+" where "+uniqueIdAttributeName+"='"+uniqueId+"'";
		Object object = session.createQuery(queryString).uniqueResult();
		return object;

	}
	
	public Object getObject(String queryString){
		Session session = DBMediator.getInstance().acquireSession();
		Object object = session.createQuery(queryString).uniqueResult();
		return object;
	}

	public List<?> getAllObject(Class<?>classType){
		Session session = DBMediator.getInstance().acquireSession();
		String queryString = "from " + classType.getSimpleName();
		List<?> listOfObjects = session.createQuery(queryString).list();
		return listOfObjects;
	}
	
	public List<?> getAllObject(Class<?>classType, String attributeName,String attributeValue){
		Session session = DBMediator.getInstance().acquireSession();
		String queryString = "from " + classType.getSimpleName()+" where "+attributeName+"=:value";
		List<?> listOfObjects = session.createQuery(queryString).setParameter("value", attributeValue).list();
		return listOfObjects;
	}
	
	public List<?> getAllObject(Class<?>classType,Hashtable<String, String> whereParameters){
		Session session = DBMediator.getInstance().acquireSession();
		// An empty map yields plain "from X", returning every row.
		String queryString = "from " + classType.getSimpleName()+(whereParameters.isEmpty()?"":" where ");
		String whereClause="";
		List<String> values=new ArrayList<String>();
		Enumeration<String> enumeration=whereParameters.keys();
		while(enumeration.hasMoreElements()){
			String key=enumeration.nextElement();
			String value=whereParameters.get(key);
			// The parameter index is the list size before the add, so keys status and type give
			// "status=:param0 and type=:param1", in Hashtable enumeration order.
			whereClause=whereClause+key+"=:param"+values.size();
			values.add(value);
			if(enumeration.hasMoreElements())
				whereClause=whereClause+" and ";
		}
		queryString=queryString+whereClause;
		Query hqlQuery = session.createQuery(queryString);
		for (int i = 0; i < values.size(); i++)
			hqlQuery.setParameter("param"+i, values.get(i));
		List<?> listOfObjects = hqlQuery.list();
		return listOfObjects;
	}
	
	public Object getObject(Class<?>classType, Long id){
		Session session = DBMediator.getInstance().acquireSession();
		// Looks up by primary key and returns null when no row exists.
		Object object = session.get(classType, id);
		return object;
	}

	public void deleteObject(Object _object){
		Session session = DBMediator.getInstance().acquireSession();
		session.delete(_object);
	}
	
	public Object persistObject(Object _object){
		Session session = DBMediator.getInstance().acquireSession();
		session.save(_object);
		return _object;
	}
	
	public Object saveOrUpdateObject(Object _object){
		Session session = DBMediator.getInstance().acquireSession();
		session.saveOrUpdate(_object);
		return _object;
	}
	
	public void persistObject(Collection<?> _objects){
		Session session = DBMediator.getInstance().acquireSession();
		for (Object object : _objects) {
			session.save(object);
		}
		// Flushing sends the pending inserts, then clear detaches every entity in the thread's
		// session, including ones loaded by earlier calls, so later changes to them are not
		// tracked.
		session.flush();
		session.clear();
	}
	
	public Collection<?> getCollectionInOrderBy(Collection<?> collection,String attribute,String order) {
		Session session = DBMediator.getInstance().acquireSession();
		// attribute and order are placed into the filter text, with order such as "asc" or "desc";
		// the collection must belong to this session.
		return session.createFilter(
				collection, "order by this." + attribute+" "+order).list();
	}

	public void executeQuery(String queryString) {
		Session session = DBMediator.getInstance().acquireSession();
		// Runs a bulk HQL update or delete inside the thread's open transaction.
		session.createQuery(queryString).executeUpdate();
	}

	public List<?> getCollectionFromQuery(String queryString,int count, int startIndex) {
		Session session = DBMediator.getInstance().acquireSession();
		Query hqlQuery = session.createQuery(queryString);
		// startIndex is a zero-based offset: count 10 with startIndex 20 returns rows 21 to 30.
		hqlQuery.setFirstResult(startIndex);
		hqlQuery.setMaxResults(count);
		List<?> objects = hqlQuery.list();
		return objects;
	}
	
	public List<?> getCompleteCollectionFromQuery(String queryString) {
		Session session = DBMediator.getInstance().acquireSession();
		Query hqlQuery = session.createQuery(queryString);
		List<?> objects = hqlQuery.list();
		return objects;
	}

	public Long getLongResult(String queryString) {
		Session session = DBMediator.getInstance().acquireSession();
		Long result = (Long) session.createQuery(queryString).uniqueResult();
		// A null result, as from an aggregate over no rows, becomes 0.
		if(result==null)
				return 0L;
		else
			return result;
	}
	
	public int getIntResult(String queryString) {
		Session session = DBMediator.getInstance().acquireSession();
		// The query must yield an Integer; a null result is not mapped to 0, and unboxing it
		// throws NullPointerException.
		int result = (Integer)(session.createQuery(queryString).uniqueResult());
		return result;
	}
	
}
