package com.sms.platform.utilities.database;

import com.sms.platform.configurations.BasicConfiguration;
import com.sms.platform.utilities.properties.PropertyUtilities;

import java.io.File;
import java.util.StringTokenizer;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;

public class DBMediator {

	private static final SessionFactory sessionFactory;
	
	private static DBMediator _DBMediator=null;
	
	private ThreadLocal<Session> sessions = new ThreadLocal<Session>();
	public static int debugLevel=0;
	public static String logDirectory=null;

	static {
		try {
			System.out.println("!....inside static block....!");
			Configuration configuration=getConfigurations();
			sessionFactory = configuration.buildSessionFactory();
			debugLevel=Integer.parseInt(configuration.getProperty("DEBUGLEVEL"));
			logDirectory=configuration.getProperty("LOGPATH");
		} catch (Throwable ex) {
			System.err.println("Initial SessionFactory creation failed." + ex);
			throw new ExceptionInInitializerError(ex);
		}
	}
	
	private static Configuration getConfigurations() {
		Configuration configuration=new Configuration();
		// "source", in any case, loads the config from the classpath. Otherwise it loads from a
		// file under PropertyUtilities.getPath().
		if(BasicConfiguration.getPropertiesPath().equalsIgnoreCase("source")) {
			configuration.configure("properties//hibernate.cfg.xml");
			System.out.println("reading files from source...");
		} else {
			File file=new File(PropertyUtilities.getPath()+"properties//hibernate.cfg.xml");
			System.out.println(file.getAbsolutePath());
			configuration.configure(file);
		}
		
		String mappedClasses=configuration.getProperty("mapped.classes");
		System.out.println("mapped.classes==>"+mappedClasses);
		// mapped.classes must be present and comma separated. Names are trimmed, and an unknown
		// class is printed and skipped, not fatal.
		StringTokenizer strTokens=new StringTokenizer(mappedClasses,",");
		while(strTokens.hasMoreTokens()) {
			String className=strTokens.nextToken().trim();
			try {
				Class<?> klass = Class.forName(className);
				configuration.addClass(klass);
			} catch (ClassNotFoundException e) {
			    e.printStackTrace();
			}
		}
		return configuration;
	}
	
	DBMediator() {
		// Constructing directly also replaces the shared instance.
		_DBMediator=this;
	}
	
	public static synchronized DBMediator getInstance() {
		if(_DBMediator==null)
			_DBMediator=new DBMediator();
		
		return _DBMediator;
	}
	
	/**
	 * The next getInstance() builds a fresh instance with an empty ThreadLocal, so sessions held
	 * by the old instance are no longer seen.
	 */
	public static void resetInstance() {
		System.out.println("!....inside reset session....!");
		_DBMediator=null;
		System.out.println("!....instance made null....!");
	}

	/**
	 * Returns the session bound to the current thread, beginning a
	 * transaction first if the thread has no session yet.
	 * @return Session
	 */
	
	public synchronized Session acquireSession() {
		// Sessions are kept per thread, so two threads never share one here.
		Session session = getSession();
		if (session == null || !session.isOpen()) {
			beginTransaction();
		}
		return getSession();
	}


	/**
	 * Begins a transaction. Only one transaction can be begun by a
	 * thread at one time.
	 */
	
	public void beginTransaction() {
		// Does nothing when this thread already holds an open session, so repeated calls share one
		// transaction; a session closed under the thread (a failed commit or rollback ends it) is
		// replaced.
		if (sessions.get() == null || !sessions.get().isOpen()) {
			Session session = sessionFactory.getCurrentSession();
			session.beginTransaction();
			sessions.set(session);
		} 
	}
	
	private Session getSession() {
		return sessions.get();
	}

	/**
	 * Method commits the underlying transaction. A thread
	 * must begin a transaction before it can commit it.
	 */
	public void commitTransaction() {
		Session session = getSession();
		session.getTransaction().commit();
		// Clearing the slot lets the next acquireSession() begin a new transaction.
		sessions.set(null);
	}
	
	public void rollbackTransaction() {
		System.out.println("calling rollback....");
		Session session = getSession();
		session.getTransaction().rollback();
		sessions.set(null);
	}
	/**
	 * Convenience method to commit the transaction and begin
	 * a new one.
	 */
	public void commitTransactionAndBeginAgain() {
		commitTransaction();
		beginTransaction();
	}
	
}
