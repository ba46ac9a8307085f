package prinotor.androidcommons.network;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import prinotor.androidcommons.network.urlconnection.Utils;

/** The plain HttpURLConnection helpers against a local server. */
@RunWith(RobolectricTestRunner.class)
public class UrlConnectionUtilsTest {

    private static final String LONG_BODY = "x".repeat(500) + "y".repeat(100);
    private HttpServer server;
    private String base;

    @Before
    public void startServer() throws IOException {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(2, 3, BufferedImage.TYPE_INT_RGB), "png", png);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] out = path.equals("/img") ? png.toByteArray()
                    : (path.equals("/long") ? LONG_BODY : "PNR 4521 CNF").getBytes(UTF_8);
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void getStringByGetReturnsTheBodyUpToItsFirst500Characters() throws IOException {
        assertEquals("PNR 4521 CNF", Utils.getStringByGet(base + "/short"));
        assertEquals("x".repeat(500), Utils.getStringByGet(base + "/long"));
    }

    @Test
    public void getBitmapDecodesTheFetchedImage() throws IOException {
        try (InputStream in = new URL(base + "/img").openStream()) {
            Bitmap bitmap = Utils.getBitmap(in);
            assertEquals(2, bitmap.getWidth());
            assertEquals(3, bitmap.getHeight());
        }
    }
}
