/*
 * Assembles the body of a multipart upload from three optional maps: plain text fields, local
 * files, and image URLs that are downloaded and re-encoded as JPEG. Each part is added under its
 * map key and logged with the request's tag. Entries that are null, empty, missing on disk or fail
 * to download are skipped without error. deliverResponse passes the reply to the superclass first
 * and then to onStringResponse, a hook that does nothing here.
 */
package prinotor.androidcommons.network.volley;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.android.volley.Response;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;

import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.ByteArrayBody;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;

import prinotor.androidcommons.logging.AppLogger;

    class MultipartFormRequest extends MultipartRequest {
        final Map params;
        final String logTag;
        final Map fileParams;
        final Map imageUrlParams;

        MultipartFormRequest(String url, Response.ErrorListener errorListener, Response.Listener successListener,
                             Map params, String logTag,
                             Map fileParams, Map imageUrlParams) {
            super(url, errorListener, successListener);

            this.params = params;
            this.logTag = logTag;
            this.fileParams = fileParams;
            this.imageUrlParams = imageUrlParams;
        }

        @Override
        protected void deliverResponse(String response) {
            super.deliverResponse(response);
            onStringResponse(response);
        }

        /**
         * Empty hook called after the superclass has delivered the response; a subclass can
         * override it to see the raw string.
         */
        protected void onStringResponse(String response) {

        }

        @Override
        protected MultipartEntity createMultipartEntity() {
            MultipartEntity entity = new MultipartEntity();

            // post params
            if (params != null && params.size() > 0) {
                for (Object o : params.entrySet()) {
                    Map.Entry pair = (Map.Entry) o;
                    // Empty strings are dropped as well as nulls, so a field can never be sent
                    // with an empty value.
                    if (pair.getValue() != null && ((String) pair.getValue()).length() > 0) {
                        entity.addPart((String) pair.getKey(), new StringBody((String) pair.getValue(), ContentType.TEXT_PLAIN));
                        AppLogger.log(logTag, "PARAMS STRING: " + pair.getKey() + " = " + pair.getValue());
                    }
                }
            }

            // file params
            if (fileParams != null && fileParams.size() > 0) {
                for (Object o : fileParams.entrySet()) {
                    Map.Entry pair = (Map.Entry) o;
                    // Files that do not exist are skipped rather than failing the upload.
                    if (pair.getValue() != null && ((File) pair.getValue()).exists()) {
                        entity.addPart((String) pair.getKey(), new FileBody((File) pair.getValue()));
                        AppLogger.log(logTag, "PARAMS FILE: " + pair.getKey() + " = " + ((File) pair.getValue()).getAbsolutePath());
                    }
                }
            }

            // file params url
            if (imageUrlParams != null && imageUrlParams.size() > 0) {
                for (Object o : imageUrlParams.entrySet()) {
                    Map.Entry pair = (Map.Entry) o;

                    byte[] data = null;
                    // Each image is fetched synchronously while the entity is built. Any failure
                    // to open, read or decode the URL, including a null or malformed one, leaves
                    // data null and only prints the stack trace.
                    try (InputStream stream = new URL((String) pair.getValue()).openStream()) {
                        Bitmap bitmap = BitmapFactory.decodeStream(stream);
                        if (bitmap != null) {
                            ByteArrayOutputStream bos = new ByteArrayOutputStream();
                            // Whatever format was downloaded is re-encoded at JPEG quality 100,
                            // which matches the image/jpeg type the part is labelled with.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                            data = bos.toByteArray();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (data != null) {
                        // Every URL part is sent with the same fixed file name, whatever its key.
                        entity.addPart((String) pair.getKey(), new ByteArrayBody(data, "image/jpeg", "profile_pic.jpg"));
                        AppLogger.log(logTag, "PARAMS FILE URL: " + pair.getKey() + " = " + pair.getValue());
                    }
                }

            }

            return entity;
        }
    }
