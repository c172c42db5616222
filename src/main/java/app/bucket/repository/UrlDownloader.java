/*
 * Handles two kinds of request. fetch sends a URL through the redirect client and returns its
 * Location header. download streams a response body into a file at the given path. Both build the
 * request from the URL alone and run the call synchronously on the calling thread.
 */
package app.bucket.repository;

import java.io.BufferedInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

import ph.a0_2;
import ph.c0_2;
import ph.e0_2;
import ph.e_2;
import ph.f0_2;

import app.repository.TokenProvider;

public final class UrlDownloader implements TokenProvider {

	public static final Companion companion = new Companion(null);
	private final a0_2 redirectClient;
	private final a0_2 client;


	public UrlDownloader(a0_2 okHttpClientRedirect, a0_2 okHttpClient) {
		ah.l_2.f(okHttpClientRedirect, "okHttpClientRedirect");
		ah.l_2.f(okHttpClient, "okHttpClient");
		this.redirectClient = okHttpClientRedirect;
		this.client = okHttpClient;
	}

	@Override
	public Object fetch(String url, kotlin.coroutines.Continuation<? super String> $completion) {
		e_2 call = this.redirectClient.d((new c0_2.a_2()).j(url).b());
		e0_2 response = call.b();
		String redirectUrl = e0_2.F(response, "Location", null, 2, null);
		response.close();
		// When the header lookup gives null, an empty string is returned instead.
		return redirectUrl == null ? "" : redirectUrl;
	}

	@Override
	public Object download(String url, String path, kotlin.jvm.functions.Function1<? super e_2, kotlin.Unit> onResponse, kotlin.coroutines.Continuation<? super Boolean> $completion) {
		e_2 call = this.client.d((new c0_2.a_2()).j(url).b());
		// The call is handed to onResponse before it executes, so the caller holds it while the
		// download runs.
		onResponse.invoke(call);
		boolean result = false;
		e0_2 response = null;
		FileOutputStream os = null;
		try {
			response = call.b();
			InputStream input = null;
			if (response.t0()) {
				os = new FileOutputStream(path);
				f0_2 body = response.a();
				if (body != null) {
					input = body.a();
				}

				// Copies in 23552-byte chunks. The first pass writes zero bytes because size
				// starts at 0, and the loop ends once read returns -1.
				BufferedInputStream stream = new BufferedInputStream(input, 23552);
				byte[] buffer = new byte[23552];
				int size = 0;
				while (size != -1) {
					// Stops the copy when the coroutine was cancelled
					kotlinx.coroutines.x1_2.g($completion.getContext());
					os.write(buffer, 0, size);
					size = stream.read(buffer, 0, 23552);
				}
				os.close();
				result = true;
			} else {
				// A failed t0() check becomes an exception, so it takes the same logging path as
				// I/O errors and leaves result false.
				throw new Exception();
			}
		} catch (Exception e) {
			jj.a_2.a.c(e);
		} finally {
			closeQuietly(response);
			closeQuietly(os);
		}
		return tg.b_2.a(result);
	}

	/**
	 * Skips null and swallows IOException, so cleanup in finally never replaces the returned
	 * outcome.
	 */
	private static void closeQuietly(java.io.Closeable closeable) {
		if (closeable == null) {
			return;
		}
		try {
			closeable.close();
		} catch (java.io.IOException e) {
		}
	}

	public static final class Companion {
		private Companion() {
		}

		public Companion(ah.g_2 marker) {
			this();
		}
	}
}
