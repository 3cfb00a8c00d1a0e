package com.sms.platform.features.mdnlookup.httpservice;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The web app's start of the lookup endpoint: each POST carries one serialized Object[] that
 * MDNRequestInterpreter answers.
 */
public class MDNLookupServlet extends HttpServlet {

	private static final long serialVersionUID = 1L;

	@Override
	protected void doPost(HttpServletRequest request, HttpServletResponse response) {
		new MDNRequestInterpreter(request, response).handleRequest();
	}
}
