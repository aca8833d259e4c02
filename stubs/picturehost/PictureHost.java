/*
 * Stand-in for the picture host that Result's urls name (203.0.113.12), which
 * can't be had here. A small HTTP server on 127.0.0.1 that serves the files of
 * the folder it is given by the url's path (/han/han3.jpg), also when it is
 * asked as a proxy (GET http://203.0.113.12/han/han3.jpg). It is not packed with
 * the app: tests and runs start it and point http.proxyHost and http.proxyPort
 * at it. It keeps the paths that it was asked for.
 */
package picturehost;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.sun.net.httpserver.HttpServer;

public class PictureHost
{
	public final List<String> asked = new CopyOnWriteArrayList<>();
	private final HttpServer server;

	public PictureHost(File folder) throws IOException
	{
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange ->
		{
			String path = exchange.getRequestURI().getPath();
			File file = new File(folder, path);
			if (file.isFile())
			{
				byte[] body = Files.readAllBytes(file.toPath());
				exchange.sendResponseHeaders(200, body.length);
				exchange.getResponseBody().write(body);
			}
			else
			{
				exchange.sendResponseHeaders(404, -1);
			}
			exchange.close();
			asked.add(path);
		});
		server.start();
	}

	// points this JVM's HTTP proxy, the setting that the app honours, at this host
	public void setAsProxy()
	{
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
	}

	public void stop()
	{
		server.stop(0);
	}
}
