/*
 * Runs the JDK HttpServer on a free local port with two contexts. /echo answers with the method,
 * query and body joined by spaces, sending the body only after a delay; /date answers with a
 * serialized Date. The tests check HttpRequest's text POST and GET helpers against /echo. They
 * also expect the object-returning POST helpers to give null when the reply is a Date.
 */
package com.sms.platform.utilities.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.net.InetSocketAddress;
import java.util.Date;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

/**
 * HttpRequest's text helpers against a server on this machine that answers with the
 * method, the query and the body it got; the JDK's server sends its headers before its body.
 */
public class HttpRequestTest {

	static HttpServer server;
	static String url;

	@BeforeClass
	public static void startEchoServer() throws Exception {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// getQuery is null for a URL with no query, hence "POST null ..." in the expected text.
		server.createContext("/echo", exchange -> {
			byte[] answer = (exchange.getRequestMethod() + " " + exchange.getRequestURI().getQuery() + " "
					+ new String(exchange.getRequestBody().readAllBytes(), "UTF-8")).getBytes("UTF-8");
			// With the delay after the headers, the expected strings hold only if HttpRequest
			// waits for the whole body.
			exchange.sendResponseHeaders(200, answer.length);
			try {
				Thread.sleep(200); // the body comes a moment after the headers
			} catch (InterruptedException e) {
			}
			exchange.getResponseBody().write(answer);
			exchange.close();
		});
		server.createContext("/date", exchange -> {
			exchange.getRequestBody().readAllBytes();
			// A length of 0 makes the JDK server send a chunked body of any length, which the
			// object stream needs.
			exchange.sendResponseHeaders(200, 0);
			ObjectOutputStream out = new ObjectOutputStream(exchange.getResponseBody());
			out.writeObject(new Date(0));
			out.close();
		});
		server.start();
		url = "http://127.0.0.1:" + server.getAddress().getPort() + "/echo";
	}

	@AfterClass
	public static void stopEchoServer() throws Exception {
		server.stop(0);
	}

	@Test
	public void textIsPostedAndGot() throws IOException {
		assertEquals("POST null msisdn=9810", new HttpRequest().makePostRequest(url, "msisdn=9810"));
		// This helper posts an empty body, hence the trailing space after the query.
		assertEquals("POST mdn=9810 ", new HttpRequest().makePostRequestToURL(url + "?mdn=9810"));
		assertEquals("GET mdn=9810 ", new HttpRequest().makeGetRequestToURL(url + "?mdn=9810"));
	}

	@Test
	public void anAnswerOfAnotherClassThanTheLookupsIsRefused() {
		String dateUrl = url.replace("/echo", "/date");
		// Both object helpers receive a java.util.Date here, and null is expected.
		assertNull(new HttpRequest().makePostRequest(new Object[] { "getAllCountries" }, dateUrl));
		assertNull(new HttpRequest().makePostRequest(dateUrl));
	}
}
