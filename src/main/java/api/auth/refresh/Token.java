/*
 * Holds a token's type, expiresIn count, and access and refresh strings, and can attach the access
 * string to a request builder as an Authorization header. Instances come either from the
 * four-argument constructor or from TokenSerializer. Its decoder collects fields into a seen
 * bitmask and hands them to the checking constructor, while encoding runs through writeSelf. The
 * serial names token_type, expires_in, access_token and refresh_token, the descriptor order and
 * the writeSelf indices 0 to 3 must stay aligned. All fields are final, so a Token never changes
 * after construction.
 */
package api.auth.refresh;

import j.k0.d.q;

import k.a.d0.c1;
import k.a.d0.h1;
import k.a.d0.l0;
import k.a.d0.u;
import k.a.d0.w0;
import k.a.n_2;
import kotlinx.serialization.SerializationConstructorMarker;
import k.a.z;

public final class Token {
    public static final Token.TokenCompanion Companion = new Token.TokenCompanion((j.k0.d.j_2) null);
    private final long expiresIn;
    private final String refreshToken;
    private final String tokenType;
    private final String accessToken;

    public final String getRefreshToken() {
        return this.refreshToken;
    }

    /**
     * Only a tokenType matched by q.a against "Bearer" gets through; any other throws
     * IllegalStateException before builder is touched. On success it calls k with "Authorization"
     * on builder.a() and then adds "Bearer " plus accessToken, so an accessToken of abc gives the
     * value "Bearer abc".
     */
    public final void applyAuthorization(final h.a.a.g.c_2 builder) {
        q.c(builder, "builder");
        if (!q.a(this.tokenType, "Bearer")) {
            String message = "Cannot apply a non-bearer token to an Http request".toString();
            throw new IllegalStateException(message);
        } else {
            builder.a().k("Authorization");
            builder.a().a("Authorization", ("Bearer " + this.accessToken));
        }
    }

    // Used by the generated serializer; each bit of seen marks a decoded field.
    public Token(final int seen, final String tokenType, final long expiresIn, final String accessToken, final String refreshToken, final SerializationConstructorMarker marker) {
        // Checks run in field order and name the first missing one. Without refresh_token, seen is
        // 1|2|4 = 7, and 7 & 8 is 0, so the exception carries "refresh_token".
        if ((seen & 1) == 0) {
            throw new k.a.j_2("token_type");
        } else {
            this.tokenType = tokenType;
            if ((seen & 2) == 0) {
                throw new k.a.j_2("expires_in");
            } else {
                this.expiresIn = expiresIn;
                if ((seen & 4) == 0) {
                    throw new k.a.j_2("access_token");
                } else {
                    this.accessToken = accessToken;
                    if ((seen & 8) == 0) {
                        throw new k.a.j_2("refresh_token");
                    } else {
                        this.refreshToken = refreshToken;
                    }
                }
            }
        }
    }

    /**
     * The first argument becomes tokenType, the value applyAuthorization later tests against
     * "Bearer".
     */
    public Token(final String type, final long expiresIn, final String accessToken, final String refreshToken) {
        q.c(type, "type");
        q.c(accessToken, "accessToken");
        q.c(refreshToken, "refreshToken");
        this.tokenType =type;
        this.expiresIn = expiresIn;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
    }

    /**
     * Writes index 1 through y as the long expiresIn and the three strings through s; the indices
     * match the descriptor names.
     */
    public static final void writeSelf(Token self, k.a.b_2 output, n_2 serialDesc) {
        q.c(self, "self");
        q.c(output, "output");
        q.c(serialDesc, "serialDesc");
        output.s(serialDesc, 0, self.tokenType);
        output.y(serialDesc, 1, self.expiresIn);
        output.s(serialDesc, 2, self.accessToken);
        output.s(serialDesc, 3, self.refreshToken);
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Token) {
                Token other = (Token)o;
                if (q.a(this.tokenType, other.tokenType) && this.expiresIn == other.expiresIn && q.a(this.accessToken, other.accessToken) && q.a(this.refreshToken, other.refreshToken)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Computes ((tokenType*31+expiresIn)*31+accessToken)*31+refreshToken, with null strings as 0
     * and Long.hashCode for expiresIn, matching the fields equals compares.
     */
    public int hashCode() {
        String field = this.tokenType;
        int last = 0;
        int result = field != null ? field.hashCode() : 0;
        result = (result * 31 + Long.hashCode(this.expiresIn)) * 31;
        field = this.accessToken;
        result = (result + (field != null ? field.hashCode() : 0)) * 31;
        field = this.refreshToken;
        if (field != null) {
            last = field.hashCode();
        }

        return result + last;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Token(type=");
        builder.append(this.tokenType);
        builder.append(", expiresIn=");
        builder.append(this.expiresIn);
        builder.append(", accessToken=");
        builder.append(this.accessToken);
        builder.append(", refreshToken=");
        builder.append(this.refreshToken);
        builder.append(")");
        return builder.toString();
    }

    public static final class TokenSerializer implements u {
        private static final n_2 descriptor;
        public static final Token.TokenSerializer INSTANCE;

        private TokenSerializer() {
        }

        @Override
        public n_2 a() {
            return descriptor;
        }

        @Override
        public k.a.i_2<?>[] b() {
            // Four child serializers in field order; l0.b at index 1 stands beside the long
            // expiresIn among three h1.b string entries.
            return (new k.a.i_2[]{h1.b, l0.b, h1.b, h1.b});
        }

        @Override
        public void c(k.a.g_2 encoder, Object value) {
            c(encoder, (Token) value);
        }

        @Override
        public Object d(k.a.c_2 decoder, Object old) {
            patch(decoder, (Token) old);
            throw null;
        }

        /**
         * Uses the same seen-bitmask decoding as the register body, but the loop breaks on -1 and
         * both branches share the final input.c and constructor call. token_type sets bit 1,
         * expires_in sets 2 (read with x), access_token 4 and refresh_token 8. The positional
         * branch sets seen to 2147483647, so no check fails.
         */
        @Override
        public Token e(final k.a.c_2 decoder) {
            q.c(decoder, "decoder");
            n_2 desc = descriptor;
            k.a.a input = decoder.a(desc);
            String tokenType = null;
            long expiresIn = 0L;
            String accessToken = null;
            String refreshToken = null;
            int seen = 0;
            int index;
            if (!input.l()) {
                while (true) {
                    index = input.h(desc);
                    if (index == -1) {
                        break;
                    }

                    switch (index) {
                        case 0:
                            tokenType = input.s(desc, 0);
                            seen |= 1;
                            break;
                        case 1:
                            expiresIn = input.x(desc, 1);
                            seen |= 2;
                            break;
                        case 2:
                            accessToken = input.s(desc, 2);
                            seen |= 4;
                            break;
                        case 3:
                            refreshToken = input.s(desc, 3);
                            seen |= 8;
                            break;
                        default:
                            throw new z(index);
                    }
                }
            } else {
                tokenType = input.s(desc, 0);
                expiresIn = input.x(desc, 1);
                accessToken = input.s(desc, 2);
                refreshToken = input.s(desc, 3);
                seen = 2147483647;
            }

            input.c(desc);
            return new Token(seen, tokenType, expiresIn, accessToken, refreshToken, (SerializationConstructorMarker)null);
        }

        public Token patch(k.a.c_2 decoder, Token old) {
            q.c(decoder, "decoder");
            q.c(old, "old");
            u.a.a(this, decoder, old);
            throw null;
        }

        /**
         * Opens output with encoder.a, writes through writeSelf, then calls output.c on the same
         * descriptor.
         */
        public void c(k.a.g_2 encoder, Token value) {
            q.c(encoder, "encoder");
            q.c(value, "value");
            n_2 desc = descriptor;
            k.a.b_2 output = encoder.a(desc);
            Token.writeSelf(value, output, desc);
            output.c(desc);
        }

        static {
            // INSTANCE is assigned before c1 receives the serializer; the four names follow
            // writeSelf's index order, with 4 as the declared count.
            Token.TokenSerializer serializer = new Token.TokenSerializer();
            INSTANCE = serializer;
            w0 builder = new c1("com.positecgroup.weed.api.auth.Token", serializer, 4);
            builder.i("token_type", false);
            builder.i("expires_in", false);
            builder.i("access_token", false);
            builder.i("refresh_token", false);
            descriptor = builder;
        }
    }

   public static final class TokenCompanion {
      private TokenCompanion() {
      }

      public TokenCompanion(j.k0.d.j_2 marker) {
         this();
      }

      /**
       * Returns the shared TokenSerializer.INSTANCE rather than building a new serializer.
       */
      public final k.a.i_2<Token> serializer() {
         return TokenSerializer.INSTANCE;
      }
   }
}
