/*
 * Rewrites OkHttp requests and responses around AesEncryptUtil. getJmRequest replaces the query of
 * get and delete requests with the output of encryptWth, and replaces the body of any other
 * method. getProcessResponse replaces a non-empty response body with the output of decryptNew.
 * Both methods return a rebuilt copy and leave the passed object unchanged. Where there is nothing
 * to change, they return the original object. For methods other than get and delete,
 * request.body() is used without a null check, so such requests must carry a body.
 */
package com.obtanex.common.utils;

import android.text.TextUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.Charset;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.jetbrains.annotations.NotNull;

public class DataToNetUtil {

    @NotNull
    public static Request getJmRequest(Request request, Charset UTF8) {
        RequestBody newRequestBody;
        String encResult;
        HttpUrl requestUrl = request.url();
        String scheme = requestUrl.scheme();
        String host = requestUrl.host();
        int port = requestUrl.port();
        //只获取path路径部分，不包含参数
        String path = requestUrl.encodedPath();
        //获取请求方式
        String requestMethod = request.method().toLowerCase().trim();
        //拼接不包含参数的请求路径
        String urlRequestPath = scheme + "://" + host + ":" + port + path;
        //如果是get和delete请求，将参数进行加密
        if (requestMethod.equals("get") || requestMethod.equals("delete")) {
            // encodedQuery keeps percent-escapes, so the text that gets encrypted is the query
            // exactly as sent. A URL with no query returns null, and the request is then left
            // untouched.
            String query = requestUrl.encodedQuery();
            if (query != null) {
                String encryptedQuery = null;
                try {
                    // If encryption throws, encryptedQuery stays null and the URL ends in "?null".
                    encryptedQuery = AesEncryptUtil.encryptWth(query);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //加密参数拼接请求链接
                String url = urlRequestPath + "?" + encryptedQuery;
                request = request.newBuilder().url(url).build();
            }
            //其他请求(post和put)，将请求体进行加密
        } else {
            RequestBody body = request.body();
            MediaType contentType = body.contentType();
            Charset charset = UTF8;
            if (contentType != null) {
                charset = contentType.charset(UTF8);
            }
            // The body is copied into an in-memory buffer and read back as text in the resolved
            // charset. Leading and trailing whitespace is trimmed before encryption.
            Buffer sink = new Buffer();
            try {
                body.writeTo(sink);
            } catch (IOException e) {
                e.printStackTrace();
            }
            String params = sink.readString(charset).trim();
            try {
                //解码请求体数据 (only a form body is URL-encoded)
                if (contentType != null && "x-www-form-urlencoded".equals(contentType.subtype())) {
                    params = URLDecoder.decode(params, "utf-8");
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            //用aes加密
            encResult = AesEncryptUtil.encryptWth(params);
            // The new body keeps the original content type, though its content is now the
            // encrypted string.
            newRequestBody = RequestBody.create(contentType, encResult);
            //修改后的请求体赋值给请求
            Request.Builder builder = request.newBuilder();
            // Only put and post receive the new body; for any other method the builder keeps the
            // method and body it copied.
            switch (requestMethod) {
                case "put":
                    builder.put(newRequestBody);
                    break;
                case "post":
                    builder.post(newRequestBody);
                    break;
            }
            request = builder.build();
        }
        return request;
    }


    @NotNull
    public static Response getProcessResponse(Response response, ResponseBody body) throws IOException {
        // Requesting Long.MAX_VALUE bytes loads the whole body into the source's buffer. Reading
        // from a clone leaves those bytes unconsumed, so a response returned unchanged can still
        // be read.
        BufferedSource source = body.source();
        source.request(Long.MAX_VALUE);
        Buffer buffer = source.buffer();
        Charset charset = Charset.forName("UTF-8");
        MediaType contentType = body.contentType();
        if (contentType != null) {
            charset = contentType.charset(charset);
        }
        String result = buffer.clone().readString(charset);
        // An empty body skips decryption and the response is returned as is.
        if (!TextUtils.isEmpty(result)) {
            String decResult = null;
            try {
                //解密响应的数据
                decResult = AesEncryptUtil.decryptNew(result);
            } catch (Exception e) {
                e.printStackTrace();
                // A body that is not cipher text, such as a plain error page, is passed through.
                return response;
            }
            //修改后的响应数据赋值给响应请求
            ResponseBody responseBody = ResponseBody.create(contentType, decResult);
            response = response.newBuilder().body(responseBody).build();
        }
        return response;
    }


}
