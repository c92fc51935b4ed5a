// Stand-in for the ad-config API that SplashScreen posts to, which can't be reached from here: it
// answers the API's path on loopback and points the JVM's HTTP proxy at itself, so the URL stays.
package adconfig;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Arrays;

public class AdConfigServer {

    public static HttpServer start(String androidBanner, String androidInst) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/admin/RestAPI/Appsapi/getadmobbanner", exchange -> {
            String[] form = new String(exchange.getRequestBody().readAllBytes()).split("&");
            boolean known = Arrays.asList(form).containsAll(Arrays.asList("package_name=com.apps.HP.pipcamera", "device_type=android"));
            byte[] body = ("{\"android_banner\":\"" + androidBanner + "\",\"android_inst\":\"" + androidInst + "\"}").getBytes();
            exchange.sendResponseHeaders(known ? 200 : 400, known ? body.length : -1);
            exchange.getResponseBody().write(known ? body : new byte[0]);
            exchange.close();
        });
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        return server;
    }
}
