/*
 * Stand-in for the clinic portal (admin.clinicportal.example), which can't be reached here.
 * It answers /portal/script/Iphone/<name>.php for each clinic "username" (in the query or the
 * posted form) with that clinic's content from clinics.properties beside it, where ${key} is the
 * clinic's stored value of key. What is posted changes what later reads return:
 * set_user_detail.php stores the settings values, set_redemption.php the join flag,
 * add_redemption.php moves the earned amount into the redeemed total and jason_email.php keeps
 * the submitted forms. An unknown or empty username gets {"Status":"Failed",...}. An image that
 * the content names (an icon, a logo) is the file of the same path under images/ beside it: one
 * solid shape, with a word where the app shows the image alone as a button.
 *
 * The app reaches it as its proxy on <port>: plain HTTP, and HTTPS through CONNECT, where the
 * stand-in speaks TLS as admin.clinicportal.example with the key in portal.p12 beside it.
 *
 * Run from the project's root: java stubs/portal/PortalServer.java <port>
 * then start the app's JVM with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=<port>
 * -Dhttps.proxyHost=127.0.0.1 -Dhttps.proxyPort=<port>
 * -Djavax.net.ssl.trustStore=stubs/portal/portal.p12 -Djavax.net.ssl.trustStorePassword=portal-stand-in.
 */
package portal;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

public class PortalServer {

	static final String DATA = "stubs/portal/clinics.properties";
	static final String KEY = "stubs/portal/portal.p12";
	static final String IMAGE_FILES = "stubs/portal/images/";
	static final char[] KEY_PASSWORD = "portal-stand-in".toCharArray();
	private static final String SCRIPTS = "/portal/script/Iphone/";
	private static final String IMAGES = "/portal/images/";
	private static final Pattern VALUE = Pattern.compile("\\$\\{(\\w+)\\}");

	private final HttpServer server;
	private final ServerSocket proxy;
	private final Properties content = new Properties();
	private final Map<String, Map<String, String>> stored = new HashMap<>();
	private final List<Map<String, String>> forms = new ArrayList<>();

	public static void main(String[] args) throws IOException {
		PortalServer portal = start(Integer.parseInt(args[0]));
		System.out.println("Clinic portal stand-in on 127.0.0.1:" + portal.port());
	}

	public static PortalServer start(int port) throws IOException {
		return new PortalServer(port);
	}

	private PortalServer(int port) throws IOException {
		try (Reader in = new InputStreamReader(new java.io.FileInputStream(DATA), StandardCharsets.UTF_8)) {
			content.load(in);
		}
		for (String clinic : content.getProperty("clinics").split("\\s+")) {
			stored.put(clinic, new HashMap<>());
		}
		for (String key : content.stringPropertyNames()) {
			int dollar = key.indexOf(".$");
			if (dollar > 0) {
				stored.get(key.substring(0, dollar)).put(key.substring(dollar + 2), content.getProperty(key));
			}
		}
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", this::handle);
		server.start();
		proxy = proxy(port, server.getAddress().getPort());
	}

	public int port() {
		return proxy.getLocalPort();
	}

	public void stop() {
		close(proxy);
		server.stop(0);
	}

	/*
	 * A proxy on port (0: any free one) in front of the plain HTTP server on serverPort: a
	 * request goes through as it is; a CONNECT is answered, then its TLS is taken off with
	 * the portal's key and what it carries goes through. Closing the socket stops it.
	 */
	public static ServerSocket proxy(int port, int serverPort) throws IOException {
		SSLContext tls;
		try (InputStream in = new FileInputStream(KEY)) {
			KeyStore key = KeyStore.getInstance("PKCS12");
			key.load(in, KEY_PASSWORD);
			KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
			keys.init(key, KEY_PASSWORD);
			tls = SSLContext.getInstance("TLS");
			tls.init(keys.getKeyManagers(), null, null);
		} catch (GeneralSecurityException e) {
			throw new IOException(e);
		}
		ServerSocket proxy = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
		Thread accept = new Thread(() -> {
			while (!proxy.isClosed()) {
				try {
					Socket client = proxy.accept();
					new Thread(() -> forward(client, tls, serverPort)).start();
				} catch (IOException e) {
					close(proxy);
				}
			}
		});
		accept.setDaemon(true);
		accept.start();
		return proxy;
	}

	private static void forward(Socket client, SSLContext tls, int serverPort) {
		try (Socket server = new Socket("127.0.0.1", serverPort)) {
			String head = readLine(client.getInputStream());
			if (head.startsWith("CONNECT ")) {
				while (!readLine(client.getInputStream()).isEmpty()) {
					// the CONNECT's headers
				}
				client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n"
						.getBytes(StandardCharsets.US_ASCII));
				SSLSocket secure = (SSLSocket) tls.getSocketFactory().createSocket(client,
						"127.0.0.1", client.getPort(), true);
				secure.setUseClientMode(false);
				client = secure;
			} else {
				server.getOutputStream().write((head + "\r\n").getBytes(StandardCharsets.ISO_8859_1));
			}
			Socket from = client;
			Thread back = new Thread(() -> copy(server, from));
			back.start();
			copy(client, server);
			back.join();
		} catch (IOException | InterruptedException e) {
			// the app or the server closed the connection
		} finally {
			close(client);
		}
	}

	/* A line of a request's head, without its line end */
	private static String readLine(InputStream in) throws IOException {
		StringBuilder line = new StringBuilder();
		for (int c; (c = in.read()) != '\n';) {
			if (c < 0) {
				throw new IOException("connection closed");
			}
			if (c != '\r') {
				line.append((char) c);
			}
		}
		return line.toString();
	}

	/* Copies until from ends, then closes to */
	private static void copy(Socket from, Socket to) {
		try {
			from.getInputStream().transferTo(to.getOutputStream());
		} catch (IOException e) {
			// the other side closed the connection
		} finally {
			close(to);
		}
	}

	private static void close(Closeable closeable) {
		try {
			closeable.close();
		} catch (IOException e) {
			// already closed
		}
	}

	/* The forms that jason_email.php was given, oldest first */
	public synchronized List<Map<String, String>> forms() {
		return new ArrayList<>(forms);
	}

	private void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		byte[] body;
		String type;
		if (path.startsWith(SCRIPTS) && path.endsWith(".php")) {
			Map<String, String> params = new LinkedHashMap<>();
			parse(exchange.getRequestURI().getRawQuery(), params);
			parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
			String script = path.substring(SCRIPTS.length(), path.length() - ".php".length());
			body = answer(script, params).getBytes(StandardCharsets.UTF_8);
			type = "application/json; charset=utf-8";
		} else if (path.startsWith(IMAGES) && Files.isRegularFile(image(path))) {
			body = Files.readAllBytes(image(path));
			type = "image/png";
		} else {
			exchange.sendResponseHeaders(404, -1);
			exchange.close();
			return;
		}
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	private static Path image(String path) {
		return Paths.get(IMAGE_FILES, path.substring(IMAGES.length()));
	}

	private static void parse(String form, Map<String, String> params) {
		if (form == null || form.isEmpty()) {
			return;
		}
		for (String pair : form.split("&")) {
			int equals = pair.indexOf('=');
			String name = equals < 0 ? pair : pair.substring(0, equals);
			String value = equals < 0 ? "" : pair.substring(equals + 1);
			params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
		}
	}

	private synchronized String answer(String script, Map<String, String> params) {
		String clinic = params.getOrDefault("username", "");
		Map<String, String> values = stored.get(clinic);
		if (values == null) {
			return failed("Unknown clinic");
		}
		switch (script) {
		case "set_user_detail":
			for (Map.Entry<String, String> param : params.entrySet()) {
				if (!Arrays.asList("username", "deviceid").contains(param.getKey())) {
					values.put(param.getKey(), param.getValue());
				}
			}
			return done("Your details have been saved");
		case "set_redemption":
			values.put("JoinRewards", params.getOrDefault("JoinRewards", "0"));
			return done(values.get("JoinRewards").equals("1") ? "You have joined the reward program"
					: "You have left the reward program");
		case "add_redemption":
			BigDecimal earned = new BigDecimal(params.getOrDefault("EarnedReward", "0"));
			values.put("TotalAmount", new BigDecimal(values.get("TotalAmount")).add(earned).toPlainString());
			values.put("Amount", "0");
			values.put("Redeemed", earned.toPlainString());
			return done("Your reward of $" + earned.toPlainString() + " has been redeemed");
		case "jason_email":
			forms.add(new LinkedHashMap<>(params));
			return done("Your form has been sent to the clinic");
		default:
			String reply = content.getProperty(clinic + "." + script);
			if (reply == null) {
				return failed("No record found");
			}
			Matcher value = VALUE.matcher(reply);
			StringBuilder out = new StringBuilder();
			while (value.find()) {
				value.appendReplacement(out, Matcher.quoteReplacement(escape(values.getOrDefault(value.group(1), ""))));
			}
			return value.appendTail(out).toString();
		}
	}

	private static String done(String message) {
		return "{\"Data\":{\"Status\":\"Success\",\"Message\":\"" + escape(message) + "\"}}";
	}

	private static String failed(String message) {
		return "{\"Status\":\"Failed\",\"Message\":\"" + escape(message) + "\"}";
	}

	private static String escape(String text) {
		StringBuilder out = new StringBuilder();
		for (char c : text.toCharArray()) {
			if (c == '"' || c == '\\') {
				out.append('\\').append(c);
			} else if (c < ' ') {
				out.append(String.format("\\u%04x", (int) c));
			} else {
				out.append(c);
			}
		}
		return out.toString();
	}
}
