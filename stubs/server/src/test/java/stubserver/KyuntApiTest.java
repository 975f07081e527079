// Part of the stand-in backend (stubs/server): tests of the rules the kyunt jobs rest on.
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import javax.crypto.Cipher;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class KyuntApiTest {

    private static final String PHONE = "13800000001";
    private StubServer server;
    private final HttpClient http = HttpClient.newHttpClient();

    @Before
    public void start() {
        server = StubServer.start(0, null);
    }

    @After
    public void stop() {
        server.stop();
    }

    private JsonObject call(String method, String path, String token, String json) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + server.port() + path))
                .header("Content-Type", "application/json; charset=UTF-8")
                .method(method, json == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json));
        if (token != null) b.header("Authorization", "Bearer " + token);
        return JsonParser.parseString(http.send(b.build(), HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
    }

    /** What the app's KeyedSecretCodec does: RSA/ECB/PKCS1Padding under the Base64 X.509 key, Base64 out. */
    private static String encode(String plain, String secret) throws Exception {
        Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        c.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(secret))));
        return Base64.getEncoder().encodeToString(c.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
    }

    private JsonObject codeLogin(String code) throws Exception {
        return call("POST", "/keyunt-user-center/api/account/applet/encryption/login", null,
                "{\"password\":\"\",\"phone\":\"" + PHONE + "\",\"type\":\"1\",\"verificationCode\":\"" + code + "\",\"channel\":\"kms\"}");
    }

    private String sendCode() throws Exception {
        assertEquals("200", call("POST", "/keyunt-message-center/api/message/verify", null,
                "{\"bizCode\":2,\"phone\":\"" + PHONE + "\"}").get("code").getAsString());
        return server.lastSmsCode(PHONE);
    }

    @Test
    public void codeLoginRefusesAWrongOrUsedCode() throws Exception {
        String code = sendCode();
        String wrong = code.equals("000000") ? "111111" : "000000";
        assertEquals("00_10003_02", codeLogin(wrong).get("code").getAsString());
        JsonObject ok = codeLogin(code);
        assertEquals("200", ok.get("code").getAsString());
        assertNotNull(ok.getAsJsonObject("t").get("token"));
        assertEquals("00_10003_02", codeLogin(code).get("code").getAsString());
    }

    @Test
    public void driverCallsNeedALiveToken() throws Exception {
        String path = "/keyunt-user-center/api/driver/applet/info";
        assertEquals("00_00_04", call("GET", path, null, null).get("code").getAsString());
        assertEquals("00_00_04", call("GET", path, "made-up", null).get("code").getAsString());
        String token = codeLogin(sendCode()).getAsJsonObject("t").get("token").getAsString();
        JsonObject info = call("GET", path, token, null);
        assertEquals("200", info.get("code").getAsString());
        assertEquals(PHONE, info.getAsJsonObject("t").get("phone").getAsString());
        call("POST", "/keyunt-user-center/api/driver/applet/sign-out", token, null);
        assertEquals("00_00_04", call("GET", path, token, null).get("code").getAsString());
    }

    @Test
    public void passwordSetEncodedLogsInOnlyWithThatPassword() throws Exception {
        codeLogin(sendCode());
        String key = call("GET", "/keyunt-common-center/api/secret/public?phone=" + PHONE + "&channel=kms", null, null)
                .get("t").getAsString();
        assertEquals("200", call("PUT", "/keyunt-user-center/api/account/applet/reset-password", null,
                "{\"accountType\":0,\"phone\":\"" + PHONE + "\",\"verificationCode\":\"" + sendCode()
                        + "\",\"password\":\"" + encode("s3cret!", key) + "\"}").get("code").getAsString());
        String login = "{\"phone\":\"" + PHONE + "\",\"type\":\"0\",\"verificationCode\":\"\",\"channel\":\"kms\",\"password\":\"%s\"}";
        String path = "/keyunt-user-center/api/account/applet/encryption/login";
        assertEquals("00_10003_02", call("POST", path, null, String.format(login, encode("other", key))).get("code").getAsString());
        assertEquals("00_10003_02", call("POST", path, null, String.format(login, "s3cret!")).get("code").getAsString());
        assertEquals("200", call("POST", path, null, String.format(login, encode("s3cret!", key))).get("code").getAsString());
    }

    @Test
    public void uploadedBytesAreServedBackAtTheReturnedUrl() throws Exception {
        String token = codeLogin(sendCode()).getAsJsonObject("t").get("token").getAsString();
        byte[] bytes = {(byte) 0xFF, (byte) 0xD8, 0, 1, 2, 3, '\r', '\n', '-', '-'};
        String boundary = "b0undary";
        byte[] head = ("--" + boundary + "\r\nContent-Disposition: form-data; name=\"files\"; filename=\"pic.jpg\"\r\n"
                + "Content-Type: image/jpeg\r\n\r\n").getBytes(StandardCharsets.UTF_8);
        byte[] tail = ("\r\n--" + boundary + "\r\nContent-Disposition: form-data; name=\"type\"\r\n\r\n11\r\n--" + boundary + "--\r\n")
                .getBytes(StandardCharsets.UTF_8);
        byte[] body = new byte[head.length + bytes.length + tail.length];
        System.arraycopy(head, 0, body, 0, head.length);
        System.arraycopy(bytes, 0, body, head.length, bytes.length);
        System.arraycopy(tail, 0, body, head.length + bytes.length, tail.length);
        HttpRequest up = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + server.port() + "/keyunt-common-center/api/oss/upload"))
                .header("Content-Type", "multipart/form-data; boundary=" + boundary)
                .header("Authorization", "Bearer " + token)
                .POST(HttpRequest.BodyPublishers.ofByteArray(body)).build();
        JsonObject r = JsonParser.parseString(http.send(up, HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
        String url = r.getAsJsonArray("t").get(0).getAsJsonObject().get("url").getAsString();
        assertArrayEquals(bytes, http.send(HttpRequest.newBuilder(URI.create(url)).build(), HttpResponse.BodyHandlers.ofByteArray()).body());
    }
}
