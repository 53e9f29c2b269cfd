/*
 * Tests for the HTTP layer: the ApiService login call against a MockWebServer, DataToNetUtil's
 * request encryption and response decryption, and JSON mapping through JsonMapUtil and Gson.
 * Requests and responses are built by hand with OkHttp, so each change is checked on its own, and
 * cipher text is checked by reading it back through AesEncryptUtil.decryptNew.
 */
package com.obtanex.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.obtanex.common.mvp.BaseResponse;
import com.obtanex.common.mvp.model.api.service.ApiService;
import com.obtanex.common.mvp.model.entity.CzrkEntity;
import com.obtanex.common.mvp.model.entity.LoginEntity;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@RunWith(RobolectricTestRunner.class)
public class NetworkAndJsonTest {

    private static final MediaType FORM = MediaType.parse("application/x-www-form-urlencoded");

    @Test
    public void loginPostsFormAndYieldsToken() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("{\"code\":200,\"success\":true,\"msg\":\"ok\",\"data\":{\"token\":\"abc\"}}"));
            server.start();
            // The RxJava2 adapter and the Gson converter let login return an Observable of
            // BaseResponse that blockingFirst can wait on.
            ApiService api = new Retrofit.Builder().baseUrl(server.url("/"))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build().create(ApiService.class);
            Map<String, String> form = new LinkedHashMap<>();
            form.put("username", "li");
            // The space shows how the form encoder escapes values.
            form.put("password", "p w");

            BaseResponse<LoginEntity> reply = api.login(form).blockingFirst();

            RecordedRequest recorded = server.takeRequest();
            assertEquals("POST", recorded.getMethod());
            assertEquals("/cloud/admin/login/token", recorded.getPath());
            assertTrue(recorded.getHeader("Content-Type").startsWith("application/x-www-form-urlencoded"));
            // Form encoding writes the space as %20, and the fields keep the map's insertion
            // order.
            assertEquals("username=li&password=p%20w", recorded.getBody().readUtf8());
            assertTrue(reply.isSuccess());
            assertEquals("abc", reply.getData().getToken());
        }
    }

    @Test
    public void getQueryAndPostBodyAreEncrypted() throws Exception {
        // For a GET, the raw query is replaced by its encrypted form while the path and the HTTPS
        // default port 443 stay as they were.
        Request get = DataToNetUtil.getJmRequest(
                new Request.Builder().url("https://example.test/api/list?page=1&name=a%20b").build(), StandardCharsets.UTF_8);
        assertEquals("/api/list", get.url().encodedPath());
        assertEquals(443, get.url().port());
        // Decrypting gives back the encoded query unchanged, %20 included.
        assertEquals("page=1&name=a%20b", AesEncryptUtil.decryptNew(get.url().encodedQuery()));

        // For a form POST, the body is URL-decoded before encryption, so %20 arrives as a real
        // space.
        Request post = DataToNetUtil.getJmRequest(new Request.Builder().url("https://example.test/api/save")
                .post(RequestBody.create(FORM, "name=a%20b&age=3")).build(), StandardCharsets.UTF_8);
        Buffer sent = new Buffer();
        post.body().writeTo(sent);
        assertEquals("POST", post.method());
        assertEquals("name=a b&age=3", AesEncryptUtil.decryptNew(sent.readUtf8()));

        // A JSON body is encrypted as it is. URL-decoding it would turn + into a space and fail on
        // the bare % before the closing quote.
        Request json = DataToNetUtil.getJmRequest(new Request.Builder().url("https://example.test/api/save")
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"q\":\"1+1=2 100%\"}")).build(), StandardCharsets.UTF_8);
        sent = new Buffer();
        json.body().writeTo(sent);
        assertEquals("{\"q\":\"1+1=2 100%\"}", AesEncryptUtil.decryptNew(sent.readUtf8()));
    }

    @Test
    public void responseBodyIsDecryptedUnloggedAndEmptyOrPlainOnePassesThrough() throws Exception {
        Request request = new Request.Builder().url("https://example.test/").build();
        // The body is cipher text made by encryptWth, as a server would send it.
        ResponseBody cipher = ResponseBody.create(null, AesEncryptUtil.encryptWth("{\"a\":1}"));
        Response response = new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200)
                .message("OK").body(cipher).build();
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Captures System.out to check that the plain JSON is never printed; the finally block
        // restores it even when an assertion fails.
        System.setOut(new PrintStream(log));
        try {
            assertEquals("{\"a\":1}", DataToNetUtil.getProcessResponse(response, cipher).body().string());
        } finally {
            System.setOut(out);
        }
        assertFalse(log.toString().contains("\"a\":1"));

        // A body that is not cipher text, such as an HTML error page, passes through unchanged
        // instead of failing.
        ResponseBody plain = ResponseBody.create(null, "<html>Bad Gateway</html>");
        Response plainResponse = response.newBuilder().code(502).body(plain).build();
        assertEquals("<html>Bad Gateway</html>", DataToNetUtil.getProcessResponse(plainResponse, plain).body().string());

        ResponseBody empty = ResponseBody.create(null, "");
        Response emptyResponse = response.newBuilder().body(empty).build();
        // An empty body returns the very same Response object, not a rebuilt one.
        assertSame(emptyResponse, DataToNetUtil.getProcessResponse(emptyResponse, empty));
    }

    @Test
    public void mapsAndEntitiesFromJson() {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("name", "Li");
        map.put("age", 3);
        String json = JsonMapUtil.map2jsonstr(map);
        // Keys come out in LinkedHashMap order, and the int is written without a decimal point.
        assertEquals("{\"name\":\"Li\",\"age\":3}", json);
        // Equality with the original map needs age parsed back as the Integer 3, not Gson's usual
        // Double 3.0.
        assertEquals(map, JsonMapUtil.jsonstr2map(json));

        // The upper-case keys XM and GMSFHM must bind to the matching getters on CzrkEntity's
        // data.
        CzrkEntity czrk = new Gson().fromJson(
                "{\"code\":200,\"success\":true,\"data\":{\"XM\":\"李\",\"GMSFHM\":\"0101\"}}", CzrkEntity.class);
        assertEquals("李", czrk.getData().getXM());
        assertEquals("0101", czrk.getData().getGMSFHM());
    }
}
