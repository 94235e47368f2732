/*
 * Holds a certificate record (id, pkcs12 string, active flag and two Joda instants) together with
 * its serializer. Serializer.e reads fields and records each one in a bitmask, then hands that
 * mask to the marked constructor, which throws j_2 naming the first field that is missing.
 * Serializer.c writes through write$Self. The static descriptor, the array from b(), the seen bits
 * and the write$Self indices all share one numbering: id 0, pkcs12 1, active 2, created_at 3,
 * updated_at 4.
 */
package app.api.model;

import app.mower.time.InstantSerializer;

import j.k0.d.q;

import k.a.d0.b0;
import k.a.d0.c1;
import k.a.d0.h1;
import k.a.d0.h_2;
import k.a.d0.u;
import k.a.d0.w0;
import k.a.g_2;
import k.a.i_2;
import k.a.j_2;
import k.a.n_2;
import kotlinx.serialization.SerializationConstructorMarker;
import k.a.z;

import org.joda.time.Instant;

public final class Certificate {
	private final int id;
	private final String pkcs12;
	private final boolean active;
	private final Instant createdAt;
	private final Instant updatedAt;
	public static final Companion Companion = new Companion(null);

	// Deserialization constructor; each bit of seen marks a field that was read.
	public Certificate(int seen, int id, String pkcs12, boolean active, Instant createdAt, Instant updatedAt, SerializationConstructorMarker marker) {
		// Bit n of seen matches descriptor index n, and the checks run in field order. For
		// example, if only id and pkcs12 were read, seen is 3, so construction stops at the active
		// check with j_2("active").
		if ((seen & 1) == 0) {
			throw new j_2("id");
		}
		this.id = id;
		if ((seen & 2) == 0) {
			throw new j_2("pkcs12");
		}
		this.pkcs12 = pkcs12;
		if ((seen & 4) == 0) {
			throw new j_2("active");
		}
		this.active = active;
		if ((seen & 8) == 0) {
			throw new j_2("created_at");
		}
		this.createdAt = createdAt;
		if ((seen & 0x10) == 0) {
			throw new j_2("updated_at");
		}
		this.updatedAt = updatedAt;
	}

	public final String getPkcs12() {
		return this.pkcs12;
	}

	public Instant getCreatedAt() {
		return this.createdAt;
	}

	public Instant getUpdatedAt() {
		return this.updatedAt;
	}

	/**
	 * Writes all five fields by descriptor index, and both instants go through InstantSerializer.
	 * These indices must stay aligned with the switch cases in Serializer.e and the names
	 * registered in the static block.
	 */
	public static final void write$Self(Certificate self, k.a.b_2 output, n_2 serialDesc) {
		q.c(self, "self");
		q.c(output, "output");
		q.c(serialDesc, "serialDesc");
		output.f(serialDesc, 0, self.id);
		output.s(serialDesc, 1, self.pkcs12);
		output.h(serialDesc, 2, self.active);
		output.g(serialDesc, 3, InstantSerializer.INSTANCE, self.getCreatedAt());
		output.g(serialDesc, 4, InstantSerializer.INSTANCE, self.getUpdatedAt());
	}

	public Certificate(int id, String pkcs12, boolean active, Instant createdAt, Instant updatedAt) {
		q.c(pkcs12, "pkcs12");
		q.c(createdAt, "createdAt");
		q.c(updatedAt, "updatedAt");
		this.id = id;
		this.pkcs12 = pkcs12;
		this.active = active;
		this.createdAt = createdAt;
		this.updatedAt = updatedAt;
	}

	/**
	 * Equal only when id, pkcs12, active and both instants all match; the same reference returns
	 * true at once.
	 */
	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof Certificate) {
				Certificate certificate = (Certificate) other;
				if (id == certificate.id && q.a(pkcs12, certificate.pkcs12) && active == certificate.active
						&& q.a(getCreatedAt(), certificate.getCreatedAt()) && q.a(getUpdatedAt(), certificate.getUpdatedAt())) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	/**
	 * Folds each field in with a factor of 31, counting a null reference as 0. With id 1, active
	 * false and every other hash 0, the result is 31^4 = 923521.
	 */
	@Override
	public int hashCode() {
		int result = id * 31;
		String pkcs12 = this.pkcs12;
		result = (result + (pkcs12 != null ? pkcs12.hashCode() : 0)) * 31;
		int active = this.active ? 1 : 0;
		// The flag adds 1 when true and 0 when false.
		result = (result + (active != 0 ? 1 : active)) * 31;
		org.joda.time.base.AbstractInstant createdAt = getCreatedAt();
		result = (result + (createdAt != null ? createdAt.hashCode() : 0)) * 31;
		org.joda.time.base.AbstractInstant updatedAt = getUpdatedAt();
		return result + (updatedAt != null ? updatedAt.hashCode() : 0);
	}

	@Override
	public String toString() {
		return "Certificate(id=" + id + ", pkcs12=" + pkcs12 + ", active=" + active + ", createdAt=" + getCreatedAt()
				+ ", updatedAt=" + getUpdatedAt() + ")";
	}

	public static final class Companion {

		private Companion() {

		}

		/**
		 * Used by CertificateClient to give getJson().c the shared Serializer.INSTANCE.
		 */
		public final i_2<Certificate> serializer() {
			return Certificate.Serializer.INSTANCE;
		}

		public Companion(j.k0.d.j_2 marker) {
			this();
		}
	}

	public static final class Serializer implements u {
		@Override
		public n_2 a() {
			return descriptor;
		}

		@Override
		public i_2<?>[] b() {
			// Slots follow descriptor order, and slots 3 and 4 share the one InstantSerializer
			// instance.
			i_2[] serializers = new i_2[5];
			serializers[0] = b0.b;
			serializers[1] = h1.b;
			serializers[2] = h_2.b;
			serializers[4] = serializers[3] = InstantSerializer.INSTANCE;
			return serializers;
		}

		@Override
		public void c(g_2 encoder, Object value) {
			c(encoder, (Certificate) value);
		}

		@Override
		public Object d(k.a.c_2 decoder, Object old) {
			patch(decoder, (Certificate) old);
			throw null;
		}

		@Override
		public Certificate e(k.a.c_2 decoder) {
			q.c(decoder, "decoder");
			n_2 desc = descriptor;
			k.a.a input = decoder.a(desc);
			int id;
			int seen;
			String pkcs12;
			boolean active;
			Instant createdAt;
			Instant updatedAt;

			// When l() is false, fields come keyed by index in any order: -1 ends the loop, and an
			// index outside 0–4 throws z.
			if (!input.l()) {
				boolean reading = true;
				id = 0;
				seen = 0;
				pkcs12 = null;
				active = false;
				createdAt = null;
				updatedAt = null;

				while (reading) {
					int index = input.h(desc);
					switch (index) {
						case -1:
							reading = false;
							break;
						case 0:
							id = input.w(desc, 0);
							seen |= 1;
							break;
						case 1:
							pkcs12 = input.s(desc, 1);
							seen |= 2;
							break;
						case 2:
							active = input.p(desc, 2);
							seen |= 4;
							break;
						case 3:
							InstantSerializer serializer = InstantSerializer.INSTANCE;
							// A repeated created_at key goes through B with the earlier value,
							// while the first one goes through f; either way bit 8 ends up set.
							createdAt = (Instant) (((seen & 8) != 0) ? input.B(desc, 3, serializer, createdAt) : input.f(desc, 3, serializer));
							seen |= 8;
							break;
						case 4:
							serializer = InstantSerializer.INSTANCE;
							updatedAt = (Instant) (((seen & 0x10) != 0) ? input.B(desc, 4, serializer, updatedAt) : input.f(desc, 4, serializer));
							seen |= 0x10;
							break;
						default:
							throw new z(index);
					}
				}
			} else {
				// Sequential decoding: every field is read in order.
				id = input.w(desc, 0);
				pkcs12 = input.s(desc, 1);
				active = input.p(desc, 2);
				createdAt = input.f(desc, 3, InstantSerializer.INSTANCE);
				updatedAt = input.f(desc, 4, InstantSerializer.INSTANCE);
				// MAX_VALUE has the low 31 bits set, so all five checks in the marked constructor
				// pass.
				seen = Integer.MAX_VALUE;
			}

			input.c(desc);
			return new Certificate(seen, id, pkcs12, active, createdAt, updatedAt, null);
		}

		/**
		 * Opens the output on the descriptor, lets write$Self emit the fields, then calls c on the
		 * same descriptor. The Object overload casts and forwards here.
		 */
		public void c(g_2 encoder, Certificate value) {
			q.c(encoder, "encoder");
			q.c(value, "value");
			n_2 desc = descriptor;
			k.a.b_2 output = encoder.a(desc);
			Certificate.write$Self(value, output, desc);
			output.c(desc);
		}

		public Certificate patch(k.a.c_2 decoder, Certificate old) {
			q.c(decoder, "decoder");
			q.c(old, "old");
			u.a.a(this, decoder, old);
			throw null;
		}

		private Serializer() {

		}

		public static final Serializer INSTANCE;
		private static final n_2 descriptor;

		static {
			INSTANCE = new Serializer();
			// Registers the five element names in index order; created_at and updated_at are the
			// same names the marked constructor passes to j_2.
			w0 descriptorBuilder = new c1("com.positecgroup.weed.api.user.Certificate", INSTANCE, 5);
			descriptorBuilder.i("id", false);
			descriptorBuilder.i("pkcs12", false);
			descriptorBuilder.i("active", false);
			descriptorBuilder.i("created_at", false);
			descriptorBuilder.i("updated_at", false);
			descriptor = descriptorBuilder;
		}
	}
}
