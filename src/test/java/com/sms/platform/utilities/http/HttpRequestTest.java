package com.sms.platform.utilities.http;

import static org.junit.Assert.assertEquals;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Request;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.server.handler.AbstractHandler;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * J19: HttpRequest's text helpers against a server on this machine that answers with the
 * method, the query and the body it got.
 */
public class HttpRequestTest {

	static Server server;
	static String url;

	@BeforeClass
	public static void startEchoServer() throws Exception {
		server = new Server(0);
		server.setHandler(new AbstractHandler() {
			public void handle(String target, Request base, HttpServletRequest request, HttpServletResponse response) throws IOException {
				String body = new String(request.getInputStream().readAllBytes(), "UTF-8");
				response.getWriter().print(request.getMethod() + " " + request.getQueryString() + " " + body);
				base.setHandled(true);
			}
		});
		server.start();
		url = "http://127.0.0.1:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + "/echo";
	}

	@AfterClass
	public static void stopEchoServer() throws Exception {
		server.stop();
	}

	@Test
	public void textIsPostedAndGot() throws IOException {
		assertEquals("POST null msisdn=9810", new HttpRequest().makePostRequest(url, "msisdn=9810"));
		assertEquals("POST mdn=9810 ", new HttpRequest().makePostRequestToURL(url + "?mdn=9810"));
		assertEquals("GET mdn=9810 ", new HttpRequest().makeGetRequestToURL(url + "?mdn=9810"));
	}
}
