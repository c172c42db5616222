/*
 * Signs every outgoing request and sends it with JSON Content-Type, User-Agent and Authorization
 * headers. a() takes the current time and an 11-character nonce. createSignaturePayload joins the
 * consumer ids, nonce, time and request details into a newline-separated base and signs it with
 * secretUtil.hmacSha256Hex keyed by secret. buildAuthorizationHeader then formats the resulting
 * SignaturePayload as the header value. The body text used in the base comes from readRequestBody.
 */
package app.auth.http;

import kotlin.jvm.internal.Intrinsics;

import app.contracts.UserAgentProvider;

import di.e_2;

import java.io.IOException;
import java.util.Date;

import app.collection.sync.RandomStringGenerator;

import ph.c0_2;
import ph.d0_2;
import ph.e0_2;
import ph.x_2;

public class RequestSignInterceptor implements x_2 {
    private final String consumerServiceId;
    private final String consumerInstanceId;
    private final long timeOffset;
    private final String secret;
    private final RandomStringGenerator secretUtil;
    private final UserAgentProvider userAgentProvider;

    public RequestSignInterceptor(
            String consumerServiceId, String consumerInstanceId,
            long timeOffset, String secret, RandomStringGenerator secretUtil,
            UserAgentProvider userAgentProvider
    ) {
        Intrinsics.checkNotNullParameter(consumerServiceId, "consumerServiceId");
        Intrinsics.checkNotNullParameter(consumerInstanceId, "consumerInstanceId");
        Intrinsics.checkNotNullParameter(secret, "secret");
        Intrinsics.checkNotNullParameter(secretUtil, "secretUtil");
        Intrinsics.checkNotNullParameter(userAgentProvider, "userAgentProvider");
        this.consumerServiceId = consumerServiceId;
        this.consumerInstanceId = consumerInstanceId;
        this.timeOffset = timeOffset;
        this.secret = secret;
        this.secretUtil = secretUtil;
        this.userAgentProvider = userAgentProvider;
    }

    @Override
    public e0_2 a(x_2.a_2 chain) {
        Intrinsics.checkNotNullParameter(chain, "chain");
        c0_2 request = chain.c();
        // The timestamp is in seconds, not milliseconds: a getTime() of 1,234,567 becomes 1234 by
        // integer division.
        long timestamp = new Date().getTime() / 1000;
        // The nonce is new for each request, so two requests in the same second still have
        // different signature bases.
        String nonce = secretUtil.randomAlphanumeric(11);
        RequestSignInterceptor.SignaturePayload payload = createSignaturePayload(request, timestamp, nonce);

        // The header carries the same nonce and timestamp that went into the signature.
        c0_2 newRequest = request.h()
                .a("Content-Type", "application/json")
                .a("User-Agent", userAgentProvider.getUserAgent())
                .a("Authorization", buildAuthorizationHeader(payload))
                .b();

        return chain.b(newRequest);
    }

    /**
     * Writes the body into an e_2 buffer and reads it back with W0(). A request without a body
     * throws IllegalStateException out of a(). An IOException while writing signs the text "did
     * not work" in place of the body.
     */
    private String readRequestBody(d0_2 requestBody) {
        String body2;
        if (requestBody == null) {
            throw new IllegalStateException("Request should not be null");
        }
        String body1 = "did not work";
        try {
            // Lets the catch below compile; the body write declares no exception.
            if (false) {
                throw (IOException) null;
            }
            e_2 buffer = new e_2();
            requestBody.h(buffer);
            body2 = buffer.W0();
        } catch (IOException ignored) {
            body2 = body1;
        }
        return body2;
    }

    public RequestSignInterceptor.SignaturePayload createSignaturePayload(c0_2 request, long timestamp, String nonce) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(nonce, "nonce");
        // Newline-separated fields, each line terminated, signed with the secret.
        String signatureBase = consumerServiceId + '\n' + consumerInstanceId + '\n' + "none\n" + nonce + '\n' + timestamp + '\n' + request.g() + '\n'
                + request.j().t().getPath() + '\n'
                + readRequestBody(request.a()) + '\n';
        return new RequestSignInterceptor.SignaturePayload(
                nonce, timestamp, secretUtil.hmacSha256Hex(signatureBase, secret));
    }

    public String buildAuthorizationHeader(RequestSignInterceptor.SignaturePayload payload) {
        Intrinsics.checkNotNullParameter(payload, "payload");
        // The fields follow the scheme name and a single space, joined by commas without spaces,
        // in this order: service id, instance id, user token fixed at "none", nonce, timestamp,
        // signature. For the example above the tail reads
        // nonce="n",timestamp="100",signature="...".
        return Intrinsics.stringPlus(
                Intrinsics.stringPlus(
                        Intrinsics.stringPlus(
                                Intrinsics.stringPlus(
                                        "acme-mac-v2 consumer-service-id=\"" + consumerServiceId + "\",",
                                        "consumer-instance-id=\"" + consumerInstanceId + "\","
                                ),
                                "acme-user-token=\"none\","
                        ),
                        "nonce=\"" + payload.getNonce() + "\","
                ),
                "timestamp=\"" + payload.getTimestamp() + "\",signature=\"" + payload.getSignature() + '\"'
        );
    }

    /**
     * Holds the values from one signing. equals and hashCode both use nonce, timestamp and
     * signature, so two payloads match only when all three do.
     */
    public static final class SignaturePayload {
        private final String nonce;
        private final long timestamp;
        private final String signature;

        public SignaturePayload(String nonce, long timestamp, String signature) {
            Intrinsics.checkNotNullParameter(nonce, "nonce");
            Intrinsics.checkNotNullParameter(signature, "signature");
            this.nonce = nonce;
            this.timestamp = timestamp;
            this.signature = signature;
        }

        public String getNonce() {
            return nonce;
        }

        public String getSignature() {
            return signature;
        }

        public long getTimestamp() {
            return timestamp;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if ((other instanceof RequestSignInterceptor.SignaturePayload)) {
                RequestSignInterceptor.SignaturePayload obj = (RequestSignInterceptor.SignaturePayload) other;
                return Intrinsics.areEqual(
                        this.nonce,
                        obj.nonce
                ) && timestamp == obj.timestamp && Intrinsics.areEqual(signature, obj.signature);
            }

            return false;
        }

        @Override
        public int hashCode() {
            return (nonce.hashCode() * 31 + Long.hashCode(timestamp)) * 31 + signature.hashCode();
        }

        @Override
        public String toString() {
            return "Payload(nonce=" + nonce + ", timestamp=" + timestamp + ", signature=" + signature + ')';
        }
    }
}
