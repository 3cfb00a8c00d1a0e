/*
 * Stand-in for the outside MDN lookup server that MDNLookup calls (not part of the product): a
 * small working replacement written from MDNLookup's use of it. It answers GET requests of the
 * form /lookup?mode=get|getarea&mdn=NUMBER from the prefixes in a data file, by the longest prefix:
 *   mode=get      NUMBER#operator=..#circle=..#zone=..#country=..
 *   mode=getarea  the circle
 * "UNKNOWN MSISDN" for a number it does not hold, "Access Denied!" for a request it cannot serve.
 *
 * Run from the project's root: java stubs/LookupServer.java [port, default 8090] [data file,
 * default stubs/lookup-data.txt]; port 0 takes a free one. It prints the port it listens on.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class LookupServer {

	/** prefix to its fields: operator, circle, zone, country */
	static final Map<String, String[]> series = new HashMap<>();

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
		String dataFile = args.length > 1 ? args[1] : "stubs/lookup-data.txt";
		for (String line : Files.readAllLines(Paths.get(dataFile))) {
			String[] fields = line.trim().split("\\s*,\\s*");
			if (!line.startsWith("#") && fields.length == 5) {
				series.put(fields[0], new String[] { fields[1], fields[2], fields[3], fields[4] });
			}
		}
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/lookup", LookupServer::answer);
		server.start();
		System.out.println("LookupServer listening on " + server.getAddress().getPort());
	}

	static void answer(HttpExchange exchange) throws IOException {
		Map<String, String> query = new HashMap<>();
		String rawQuery = exchange.getRequestURI().getRawQuery();
		for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		String mode = query.get("mode");
		String mdn = query.get("mdn");
		String text;
		if (mdn == null || mdn.isEmpty() || !("get".equals(mode) || "getarea".equals(mode))) {
			text = "Access Denied!";
		} else {
			String[] fields = null;
			for (int length = mdn.length(); fields == null && length > 0; length--) {
				fields = series.get(mdn.substring(0, length));
			}
			if (fields == null) {
				text = "UNKNOWN MSISDN";
			} else if (mode.equals("getarea")) {
				text = fields[1];
			} else {
				text = mdn + "#operator=" + fields[0] + "#circle=" + fields[1] + "#zone=" + fields[2] + "#country=" + fields[3];
			}
		}
		byte[] body = text.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
