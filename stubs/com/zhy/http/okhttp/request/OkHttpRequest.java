/* Stand-in for hongyang's okhttp-utils request builder (com.zhy.http.okhttp, not served by any registry): real HTTP
 * through OkHttp 2.7.5. get = GET; post = POST of content as application/json (or of params as a form when there is
 * no content); upload = multipart form of params + files, with upload progress. The answer body is parsed with
 * fastjson into the callback's type argument (a String or raw callback gets the body); a non-2xx answer, an IO or a
 * parse failure goes to onError. Every callback is posted on the main Looper. pending() counts the calls whose
 * answer is not yet posted, so a test can wait for the network and then idle the main looper. */
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import com.alibaba.fastjson.JSON;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.zhy.http.okhttp.callback.ResultCallback;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public class OkHttpRequest {
	private static final MediaType MEDIA_JSON = MediaType.parse("application/json; charset=utf-8");
	private static final MediaType MEDIA_FILE = MediaType.parse("application/octet-stream");
	private static final OkHttpClient CLIENT = new OkHttpClient();
	private static final AtomicInteger PENDING = new AtomicInteger();

	/** 已发出、结果还没交给主线程的请求数 */
	public static int pending() {
		return PENDING.get();
	}

	public static class Builder {
		private String url;
		private Map<String, String> headers;
		private Map<String, String> params;
		private String content;
		private Pair<String, File>[] files;

		public Builder url(String url) {
			this.url = url;
			return this;
		}

		public Builder headers(Map<String, String> headers) {
			this.headers = headers;
			return this;
		}

		public Builder params(Map<String, String> params) {
			this.params = params;
			return this;
		}

		public Builder content(String content) {
			this.content = content;
			return this;
		}

		public Builder files(Pair<String, File>... files) {
			this.files = files;
			return this;
		}

		public void get(ResultCallback callback) {
			enqueue(request().get().build(), callback);
		}

		public void post(ResultCallback callback) {
			RequestBody body;
			if (content != null) {
				body = RequestBody.create(MEDIA_JSON, content);
			} else {
				FormEncodingBuilder form = new FormEncodingBuilder();
				for (Map.Entry<String, String> e : params.entrySet()) {
					form.add(e.getKey(), e.getValue());
				}
				body = form.build();
			}
			enqueue(request().post(body).build(), callback);
		}

		public void upload(ResultCallback callback) {
			MultipartBuilder multipart = new MultipartBuilder().type(MultipartBuilder.FORM);
			if (params != null) {
				for (Map.Entry<String, String> e : params.entrySet()) {
					multipart.addFormDataPart(e.getKey(), e.getValue());
				}
			}
			for (Pair<String, File> file : files) {
				multipart.addFormDataPart(file.first, file.second.getName(), RequestBody.create(MEDIA_FILE, file.second));
			}
			enqueue(request().post(progress(multipart.build(), callback)).build(), callback);
		}

		private Request.Builder request() {
			Request.Builder builder = new Request.Builder().url(url);
			if (headers != null) {
				for (Map.Entry<String, String> e : headers.entrySet()) {
					builder.header(e.getKey(), e.getValue());
				}
			}
			return builder;
		}
	}

	private static void enqueue(final Request request, final ResultCallback callback) {
		PENDING.incrementAndGet();
		CLIENT.newCall(request).enqueue(new Callback() {
			@Override
			public void onFailure(Request req, IOException e) {
				deliver(null, e);
			}

			@Override
			public void onResponse(Response response) {
				try {
					String body = response.body().string();
					if (!response.isSuccessful()) {
						throw new IOException("HTTP " + response.code() + " " + response.message());
					}
					Type type = callback.getClass().getGenericSuperclass();
					type = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : String.class;
					deliver(type == String.class ? body : JSON.parseObject(body, type), null);
				} catch (Exception e) {
					deliver(null, e);
				}
			}

			private void deliver(final Object result, final Exception e) {
				onMain(new Runnable() {
					@Override
					public void run() {
						try {
							if (e != null) {
								callback.onError(request, e);
							} else {
								callback.onResponse(result);
							}
						} finally {
							PENDING.decrementAndGet();
						}
					}
				});
			}
		});
	}

	private static void onMain(Runnable r) {
		new Handler(Looper.getMainLooper()).post(r);
	}

	/** 包住上传体：按写出的字节报 inProgress */
	private static RequestBody progress(final RequestBody body, final ResultCallback callback) {
		return new RequestBody() {
			@Override
			public MediaType contentType() {
				return body.contentType();
			}

			@Override
			public long contentLength() throws IOException {
				return body.contentLength();
			}

			@Override
			public void writeTo(BufferedSink sink) throws IOException {
				final long total = contentLength();
				BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
					private long written;

					@Override
					public void write(Buffer source, long byteCount) throws IOException {
						super.write(source, byteCount);
						written += byteCount;
						final float done = written * 1f / total;
						onMain(new Runnable() {
							@Override
							public void run() {
								callback.inProgress(done);
							}
						});
					}
				});
				body.writeTo(counting);
				counting.flush();
			}
		};
	}
}
