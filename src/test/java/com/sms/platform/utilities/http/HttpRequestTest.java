package com.sms.platform.utilities.http;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.net.InetSocketAddress;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Request;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.server.handler.AbstractHandler;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

/**
 * J19: HttpRequest's text helpers against servers on this machine that answer with the
 * method, the query and the body they got; the JDK's server sends its headers before its body.
 */
public class HttpRequestTest {

	static Server server;
	static String url;
	static HttpServer jdkServer;
	static String jdkUrl;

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

		jdkServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		jdkServer.createContext("/echo", exchange -> {
			byte[] answer = (exchange.getRequestMethod() + " " + exchange.getRequestURI().getQuery() + " "
					+ new String(exchange.getRequestBody().readAllBytes(), "UTF-8")).getBytes("UTF-8");
			exchange.sendResponseHeaders(200, answer.length);
			try {
				Thread.sleep(200); // the body comes a moment after the headers
			} catch (InterruptedException e) {
			}
			exchange.getResponseBody().write(answer);
			exchange.close();
		});
		jdkServer.start();
		jdkUrl = "http://127.0.0.1:" + jdkServer.getAddress().getPort() + "/echo";
	}

	@AfterClass
	public static void stopEchoServer() throws Exception {
		server.stop();
		jdkServer.stop(0);
	}

	@Test
	public void textIsPostedAndGot() throws IOException {
		assertEquals("POST null msisdn=9810", new HttpRequest().makePostRequest(jdkUrl, "msisdn=9810"));
		assertEquals("POST mdn=9810 ", new HttpRequest().makePostRequestToURL(url + "?mdn=9810"));
		assertEquals("GET mdn=9810 ", new HttpRequest().makeGetRequestToURL(url + "?mdn=9810"));
	}
}
