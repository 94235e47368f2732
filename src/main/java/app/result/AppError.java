/*
 * Defines the app's error model as one abstract base with many nested subtypes, and converts any
 * Throwable into one of them. Most subtypes sit under ErrorStatus, whose equality and hash look
 * only at the runtime class; Validation narrows ErrorStatus further. The direct subtypes keep
 * Object identity, and four of them are static singletons. Factory.fromThrowable tests a throwable
 * against a fixed order of types, reads numeric codes from ServerException and ClientException,
 * and unwraps RuntimeException causes recursively. The static map, from and fromException, and the
 * Companion field, all lead to that same method.
 */
package app.result;

import app.mower.MowerScheduler;
import domain.mower.status.MowerStatus;
import app.user.profile.ProfileFlags;

import app.mower.MowerStatusException;
import app.mower.MowerException;
import app.api.ApiException;
import app.api.ClientException;
import app.api.ServerException;
import api.auth.refresh.ApiErrorException;
import app.mower.schedule.WeekSchedule.TimeSlot;
import app.device.DeviceException;

import j.k0.d.j_2;
import j.k0.d.q;

import k.a.e0.e_2;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.TimeoutException;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLPeerUnverifiedException;

public abstract class AppError {
   /**
    * Shared Factory built with a null marker; every static entry point below delegates to its
    * fromThrowable.
    */
   public static final AppError.Factory Companion = new AppError.Factory((j_2)null);
   /** Kotlin callers read it as a value: the invalid-parameters error. */
   public static final AppError InvalidArgs = new AppError.ErrorStatus.InvalidParameters();

   /** Static forms of Companion.fromThrowable, under the names its callers use. */
   public static AppError map(Throwable throwable) {
      return Companion.fromThrowable(throwable);
   }

   /**
    * Identical to map and fromException: each passes the throwable straight to
    * Companion.fromThrowable, so all three give the same result for the same input.
    */
   public static AppError from(Throwable throwable) {
      return Companion.fromThrowable(throwable);
   }

   public static AppError fromException(Throwable throwable) {
      return Companion.fromThrowable(throwable);
   }

   /**
    * Private, so nested types reach it only through the marker-taking constructor below, which
    * every subtype here calls with null.
    */
   private AppError() {
   }

   public AppError(j_2 marker) {
      this();
   }

   /**
    * Base for most errors here. Its subtypes carry little or no state and are told apart by
    * runtime class, through the equals and hashCode below.
    */
   public abstract static class ErrorStatus extends AppError {
      /**
       * Private; subtypes chain through the public marker constructor, always passing null.
       */
      private ErrorStatus() {
         super((j_2)null);
      }

      public ErrorStatus(j_2 marker) {
         this();
      }

      @Override
      public boolean equals(Object other) {
         // The same reference returns true at once. Otherwise only the two runtime classes go to
         // q.a, with null standing in for a null argument's class. Fields of subtypes such as
         // StatusError or OffensiveSlotsError never take part.
         boolean result;
         if (this != other) {
            Class ownClass = this.getClass();
            Class otherClass;
            if (other != null) {
               otherClass = other.getClass();
            } else {
               otherClass = null;
            }

            // The ^ true inverts q.a's outcome, so this branch returns false exactly when q.a
            // yields false.
            if (q.a(ownClass, otherClass) ^ true) {
               result = false;
               return result;
            }
         }

         result = true;
         return result;
      }

      @Override
      public int hashCode() {
         // Uses only the runtime class, so every instance of one subtype shares one hash. For
         // example, two new Busy() objects hash alike, and so do two StatusErrors with different
         // statuses. This keeps hashing in line with equals, which also sees only classes.
         return this.getClass().hashCode();
      }

      public static final class ConnectionFailure extends AppError.ErrorStatus {
         public ConnectionFailure() {
            super((j_2)null);
         }
      }

      public static final class Closed extends AppError.ErrorStatus {
         public Closed() {
            super((j_2)null);
         }
      }

      public static final class Speed extends AppError.ErrorStatus {
         public Speed() {
            super((j_2)null);
         }
      }

      public static final class EmailCheckFailed extends AppError.ErrorStatus {
         public EmailCheckFailed() {
            super((j_2)null);
         }
      }

      public static final class PasswordCheckFailed extends AppError.ErrorStatus {
         public PasswordCheckFailed() {
            super((j_2)null);
         }
      }

      public static final class Incomplete extends AppError.ErrorStatus {
         public Incomplete() {
            super((j_2)null);
         }
      }

      public static final class Verification extends AppError.ErrorStatus {
         public Verification() {
            super((j_2)null);
         }
      }

      /**
       * fromThrowable builds this for a MowerException that is not also a MowerStatusException.
       */
      public static final class StatusResponseError extends AppError.ErrorStatus {
         private final MowerStatus status;

         public StatusResponseError(MowerException statusException) {
            super((j_2)null);
            q.c(statusException, "statusException");
            // Wraps the exception's getStatus value in a fresh MowerStatus with a null second
            // argument; getStatus below returns this wrapper, not the exception.
            this.status = new MowerStatus(statusException.getStatus(), null);
         }

         public final MowerStatus getStatus() {
            return this.status;
         }
      }

      /**
       * fromThrowable builds this for any MowerStatusException; unlike StatusResponseError, it
       * offers no getStatus.
       */
      public static final class ServerStatusError extends AppError.ErrorStatus {
         public ServerStatusError(MowerException statusException) {
            super((j_2)null);
            q.c(statusException, "statusException");
            new MowerStatus(statusException.getStatus(), null);
         }
      }

      public static final class Throttled extends AppError.ErrorStatus {
         public Throttled() {
            super((j_2)null);
         }
      }

      public static final class Capacity extends AppError.ErrorStatus {
         public Capacity() {
            super((j_2)null);
         }
      }

      public static final class Jammed extends AppError.ErrorStatus {
         public Jammed() {
            super((j_2)null);
         }
      }

      public static final class Kicked extends AppError.ErrorStatus {
         public Kicked() {
            super((j_2)null);
         }
      }

      public static final class Forbidden extends AppError.ErrorStatus {
         public Forbidden() {
            super((j_2)null);
         }
      }

      public static final class Inactive extends AppError.ErrorStatus {
         public Inactive() {
            super((j_2)null);
         }
      }

      public static final class Disabled extends AppError.ErrorStatus {
         public Disabled() {
            super((j_2)null);
         }
      }

      public static final class Revoked extends AppError.ErrorStatus {
         public Revoked() {
            super((j_2)null);
         }
      }

      public static final class ConsentsRequired extends AppError.ErrorStatus {
         /**
          * Holds no field, so equality and hashing depend on the class alone, whatever consents
          * were given.
          */
         public ConsentsRequired(ProfileFlags consents) {
            super((j_2)null);
            q.c(consents, "consents");
         }
      }

      public static final class Refused extends AppError.ErrorStatus {
         public Refused() {
            super((j_2)null);
         }
      }

      public static final class Bounced extends AppError.ErrorStatus {
         public Bounced() {
            super((j_2)null);
         }
      }

      public static final class Dropped extends AppError.ErrorStatus {
         public Dropped() {
            super((j_2)null);
         }
      }

      public static final class NotSuper extends AppError.ErrorStatus {
         public NotSuper() {
            super((j_2)null);
         }
      }

      public static final class NotAllowedError extends AppError.ErrorStatus {
         public NotAllowedError() {
            super((j_2)null);
         }
      }

      /**
       * fromThrowable yields this only for java.util.concurrent.TimeoutException; a
       * SocketTimeoutException maps to InvalidState instead.
       */
      public static final class Timeout extends AppError.ErrorStatus {
         public Timeout() {
            super((j_2)null);
         }
      }

      public static final class LoginRequired extends AppError.ErrorStatus {
         public LoginRequired() {
            super((j_2)null);
         }
      }

      public static final class MowerOfflineFailure extends AppError.ErrorStatus {
         public MowerOfflineFailure() {
            super((j_2)null);
         }
      }

      public static final class Stale extends AppError.ErrorStatus {
         public Stale() {
            super((j_2)null);
         }
      }

      public static final class DeviceError extends AppError.ErrorStatus {
         public DeviceError() {
            super((j_2)null);
         }
      }

      public static final class Paused extends AppError.ErrorStatus {
         public Paused() {
            super((j_2)null);
         }
      }

      public static final class MowerNotFound extends AppError.ErrorStatus {
         public MowerNotFound() {
            super((j_2)null);
         }
      }

      public static final class Unreachable extends AppError.ErrorStatus {
         /**
          * Holds no field, so every Unreachable shares one hash code, whatever reason was passed
          * in.
          */
         public Unreachable(Exception reason) {
            super((j_2)null);
            q.c(reason, "reason");
         }
      }

      public static final class Exhausted extends AppError.ErrorStatus {
         public Exhausted() {
            super((j_2)null);
         }
      }

      public static final class Redirected extends AppError.ErrorStatus {
         public Redirected() {
            super((j_2)null);
         }
      }

      public static final class Foreign extends AppError.ErrorStatus {
         public Foreign() {
            super((j_2)null);
         }
      }

      public static final class Rejected extends AppError.ErrorStatus {
         public Rejected() {
            super((j_2)null);
         }
      }

      public static final class Superseded extends AppError.ErrorStatus {
         public Superseded() {
            super((j_2)null);
         }
      }

      public static final class Incompatible extends AppError.ErrorStatus {
         public Incompatible() {
            super((j_2)null);
         }
      }

      public static final class Unavailable extends AppError.ErrorStatus {
         public Unavailable() {
            super((j_2)null);
         }
      }

      public static final class Unrecognized extends AppError.ErrorStatus {
         public Unrecognized() {
            super((j_2)null);
         }
      }

      public static final class Pending extends AppError.ErrorStatus {
         public Pending() {
            super((j_2)null);
         }
      }

      public static final class Waiting extends AppError.ErrorStatus {
         public Waiting() {
            super((j_2)null);
         }
      }

      /**
       * fromThrowable's result for any NoSuchElementException; that test runs first, ahead of
       * every other type.
       */
      public static final class NotFound extends AppError.ErrorStatus {
         public NotFound() {
            super((j_2)null);
         }
      }

      public static final class Quota extends AppError.ErrorStatus {
         public Quota() {
            super((j_2)null);
         }
      }

      public static final class Busy extends AppError.ErrorStatus {
         public Busy() {
            super((j_2)null);
         }
      }

      /**
       * fromThrowable's result for UnsupportedOperationException. That test runs before the
       * RuntimeException branch, so such an exception never has its cause unwrapped.
       */
      public static final class UnsupportedOperation extends AppError.ErrorStatus {
         public UnsupportedOperation() {
            super((j_2)null);
         }
      }

      public static final class Mute extends AppError.ErrorStatus {
         public Mute() {
            super((j_2)null);
         }
      }

      public static final class OvertimeError extends AppError.ErrorStatus {
         /**
          * Holds no field, so two instances built with different numbers share one hash code.
          */
         public OvertimeError(int first, int second) {
            super((j_2)null);
         }
      }

      public static final class Archived extends AppError.ErrorStatus {
         public Archived() {
            super((j_2)null);
         }
      }

      public static final class Cancelled extends AppError.ErrorStatus {
         public Cancelled() {
            super((j_2)null);
         }
      }

      public static final class Empty extends AppError.ErrorStatus {
         public Empty() {
            super((j_2)null);
         }
      }

      public static final class Ignored extends AppError.ErrorStatus {
         public Ignored() {
            super((j_2)null);
         }
      }

      public static final class Stopped extends AppError.ErrorStatus {
         public Stopped() {
            super((j_2)null);
         }
      }

      public static final class Interrupted extends AppError.ErrorStatus {
         public Interrupted() {
            super((j_2)null);
         }
      }

      public static final class DeadlineExceeded extends AppError.ErrorStatus {
         public DeadlineExceeded() {
            super((j_2)null);
         }
      }

      public static final class BestEffort extends AppError.ErrorStatus {
         public BestEffort() {
            super((j_2)null);
         }
      }

      public static final class Dormant extends AppError.ErrorStatus {
         public Dormant() {
            super((j_2)null);
         }
      }

      public static final class Asleep extends AppError.ErrorStatus {
         public Asleep() {
            super((j_2)null);
         }
      }

      public static final class NotConnectedError extends AppError.ErrorStatus {
         public NotConnectedError() {
            super((j_2)null);
         }
      }

      /** The mower lacks the module the request needs. */
      public static final class NoModule extends AppError.ErrorStatus {
         public NoModule() {
            super((j_2)null);
         }
      }

      /** The module is there but not connected. */
      public static final class NoConnection extends AppError.ErrorStatus {
         public NoConnection() {
            super((j_2)null);
         }
      }

      public static final class NotStarted extends AppError.ErrorStatus {
         public NotStarted() {
            super((j_2)null);
         }
      }

      /**
       * InvalidDataCode1 to InvalidDataCode8 are what fromThrowable builds from a ServerException
       * whose getCode is 1 to 8. The order they are declared in plays no part, since fromThrowable
       * picks each by number.
       */
      public static final class InvalidDataCode2 extends AppError.ErrorStatus {
         public InvalidDataCode2() {
            super((j_2)null);
         }
      }

      public static final class InvalidDataCode3 extends AppError.ErrorStatus {
         public InvalidDataCode3() {
            super((j_2)null);
         }
      }

      public static final class InvalidDataCode4 extends AppError.ErrorStatus {
         public InvalidDataCode4() {
            super((j_2)null);
         }
      }

      public static final class InvalidDataCode5 extends AppError.ErrorStatus {
         public InvalidDataCode5() {
            super((j_2)null);
         }
      }

      public static final class InvalidDataCode8 extends AppError.ErrorStatus {
         public InvalidDataCode8() {
            super((j_2)null);
         }
      }

      public static final class InvalidDataCode6 extends AppError.ErrorStatus {
         public InvalidDataCode6() {
            super((j_2)null);
         }
      }

      public static final class InvalidDataCode7 extends AppError.ErrorStatus {
         public InvalidDataCode7() {
            super((j_2)null);
         }
      }

      /**
       * Built for ServerException code 1, the first number fromThrowable tests.
       */
      public static final class InvalidDataCode1 extends AppError.ErrorStatus {
         public InvalidDataCode1() {
            super((j_2)null);
         }
      }

      /**
       * ConflictCode1 to ConflictCode8 match ClientException codes 1 to 8 in fromThrowable. A
       * further code needs both a class here and a branch there; without the branch, fromThrowable
       * throws IllegalStateException for it.
       */
      public static final class ConflictCode1 extends AppError.ErrorStatus {
         public ConflictCode1() {
            super((j_2)null);
         }
      }

      public static final class ConflictCode2 extends AppError.ErrorStatus {
         public ConflictCode2() {
            super((j_2)null);
         }
      }

      public static final class ConflictCode3 extends AppError.ErrorStatus {
         public ConflictCode3() {
            super((j_2)null);
         }
      }

      public static final class ConflictCode4 extends AppError.ErrorStatus {
         public ConflictCode4() {
            super((j_2)null);
         }
      }

      public static final class ConflictCode5 extends AppError.ErrorStatus {
         public ConflictCode5() {
            super((j_2)null);
         }
      }

      public static final class ConflictCode6 extends AppError.ErrorStatus {
         public ConflictCode6() {
            super((j_2)null);
         }
      }

      public static final class ConflictCode7 extends AppError.ErrorStatus {
         public ConflictCode7() {
            super((j_2)null);
         }
      }

      /**
       * Built for ClientException code 8, the last accepted value; any number above it throws in
       * fromThrowable.
       */
      public static final class ConflictCode8 extends AppError.ErrorStatus {
         public ConflictCode8() {
            super((j_2)null);
         }
      }

      public static final class SlotRejected extends AppError.ErrorStatus {
         /**
          * No getter exposes the slot; compare OffensiveSlotsErrorLegacy, which stores and returns
          * its slots.
          */
         public SlotRejected(MowerScheduler.Slot offensiveSlot) {
            super((j_2)null);
            q.c(offensiveSlot, "offensiveSlot");
         }
      }

      public static final class SlotUnavailable extends AppError.ErrorStatus {
         public SlotUnavailable(MowerScheduler.Slot offensiveSlot) {
            super((j_2)null);
            q.c(offensiveSlot, "offensiveSlot");
         }
      }

      /**
       * Legacy form built on MowerScheduler.Slot; OffensiveSlotsError below carries TimeSlot values
       * instead. Equality ignores both fields.
       */
      public static final class OffensiveSlotsErrorLegacy extends AppError.ErrorStatus {
         /**
          * Both values are stored as given and returned unchanged by the getters below.
          */
         private final kotlin.Pair<MowerScheduler.Slot, MowerScheduler.Slot> offensiveSlots;
         private final MowerScheduler.Slot proposedSlot;

         public OffensiveSlotsErrorLegacy(kotlin.Pair<MowerScheduler.Slot, MowerScheduler.Slot> offensiveSlots, MowerScheduler.Slot proposedSlot) {
            super((j_2)null);
            q.c(offensiveSlots, "offensiveSlots");
            q.c(proposedSlot, "proposedSlot");
            this.offensiveSlots = offensiveSlots;
            this.proposedSlot = proposedSlot;
         }

         public final kotlin.Pair<MowerScheduler.Slot, MowerScheduler.Slot> getOffensiveSlots() {
            return this.offensiveSlots;
         }

         public final MowerScheduler.Slot getProposedSlot() {
            return this.proposedSlot;
         }
      }

      public static final class Enabled extends AppError.ErrorStatus {
         public Enabled() {
            super((j_2)null);
         }
      }

      /**
       * Unlike StatusResponseError, it stores the MowerStatus passed in rather than building one;
       * nothing in fromThrowable creates it.
       */
      public static final class StatusError extends AppError.ErrorStatus {
         private final MowerStatus status;

         public StatusError(MowerStatus status) {
            super((j_2)null);
            q.c(status, "status");
            this.status = status;
         }

         public final MowerStatus getStatus() {
            return this.status;
         }
      }

      public static final class Overloaded extends AppError.ErrorStatus {
         public Overloaded() {
            super((j_2)null);
         }
      }

      public static final class LostError extends AppError.ErrorStatus {
         public LostError() {
            super((j_2)null);
         }
      }

      public static final class BadConfiguration extends AppError.ErrorStatus {
         /**
          * Holds no field, so equality and hashing depend on the class alone, whatever
          * configuration text was given.
          */
         public BadConfiguration(String configuration) {
            super((j_2)null);
            q.c(configuration, "configuration");
         }
      }

      public static final class InvalidScheduleError extends AppError.ErrorStatus {
         public InvalidScheduleError() {
            super((j_2)null);
         }
      }

      public static final class ScheduleNotSetError extends AppError.ErrorStatus {
         public ScheduleNotSetError() {
            super((j_2)null);
         }
      }

      public static final class Code extends AppError.ErrorStatus {
         /**
          * Holds no field, so all Code instances share one hash code, whatever number they were
          * built with.
          */
         public Code(int code) {
            super((j_2)null);
         }
      }

      /**
       * The InvalidArgs constant on AppError is one of these.
       */
      public static final class InvalidParameters extends AppError.ErrorStatus {
         public InvalidParameters() {
            super((j_2)null);
         }
      }

      public static final class OffensiveSlotError extends AppError.ErrorStatus {
         /**
          * Takes a WeekSchedule TimeSlot where SlotRejected takes a MowerScheduler.Slot; no getter
          * exposes it.
          */
         public OffensiveSlotError(TimeSlot offensiveSlot) {
            super((j_2)null);
            q.c(offensiveSlot, "offensiveSlot");
         }
      }

      public static final class SlotClash extends AppError.ErrorStatus {
         /**
          * TimeSlot form matching SlotUnavailable's signature; holds no field.
          */
         public SlotClash(TimeSlot offensiveSlot) {
            super((j_2)null);
            q.c(offensiveSlot, "offensiveSlot");
         }
      }

      /**
       * Stores the slot pair and the proposed slot exactly as the legacy form does, field for
       * field, with getters returning them unchanged.
       */
      public static final class OffensiveSlotsError extends AppError.ErrorStatus {
         private final kotlin.Pair<TimeSlot, TimeSlot> offensiveSlots;
         private final TimeSlot proposedSlot;

         public OffensiveSlotsError(kotlin.Pair<TimeSlot, TimeSlot> offensiveSlots, TimeSlot proposedSlot) {
            super((j_2)null);
            q.c(offensiveSlots, "offensiveSlots");
            q.c(proposedSlot, "proposedSlot");
            this.offensiveSlots = offensiveSlots;
            this.proposedSlot = proposedSlot;
         }

         public final kotlin.Pair<TimeSlot, TimeSlot> getOffensiveSlots() {
            return this.offensiveSlots;
         }

         public final TimeSlot getProposedSlot() {
            return this.proposedSlot;
         }
      }

      // Statuses the use cases and the message mapping (ErrorMessageExtensions) name; sorted.

      public static final class ConfigurationSyncError extends AppError.ErrorStatus {
         public ConfigurationSyncError() { super((j_2)null); }
      }

      public static final class ConfigurationUpdateError extends AppError.ErrorStatus {
         public ConfigurationUpdateError() { super((j_2)null); }
      }

      public static final class ConfigurationWriteError extends AppError.ErrorStatus {
         public ConfigurationWriteError() { super((j_2)null); }
      }

      public static final class EmailAlreadyRegisteredError extends AppError.ErrorStatus {
         public EmailAlreadyRegisteredError() { super((j_2)null); }
      }

      public static final class EmailInUseError extends AppError.ErrorStatus {
         public EmailInUseError() { super((j_2)null); }
      }

      public static final class EmptyEmail extends AppError.ErrorStatus {
         public EmptyEmail() { super((j_2)null); }
      }

      public static final class EmptyPassword extends AppError.ErrorStatus {
         public EmptyPassword() { super((j_2)null); }
      }

      public static final class EmptySsidError extends AppError.ErrorStatus {
         public EmptySsidError() { super((j_2)null); }
      }

      public static final class GenericError extends AppError.ErrorStatus {
         public GenericError() { super((j_2)null); }
      }

      public static final class IllegalState extends AppError.ErrorStatus {
         public IllegalState() { super((j_2)null); }
      }

      public static final class InProgress extends AppError.ErrorStatus {
         public InProgress() { super((j_2)null); }
      }

      public static final class InvalidConsents extends AppError.ErrorStatus {
         public InvalidConsents() { super((j_2)null); }
      }

      public static final class InvalidContentError extends AppError.ErrorStatus {
         public InvalidContentError() { super((j_2)null); }
      }

      public static final class InvalidEmail extends AppError.ErrorStatus {
         public InvalidEmail() { super((j_2)null); }
      }

      public static final class InvalidEntryError extends AppError.ErrorStatus {
         public InvalidEntryError() { super((j_2)null); }
      }

      public static final class InvalidFieldError extends AppError.ErrorStatus {
         public InvalidFieldError() { super((j_2)null); }
      }

      public static final class InvalidFormatError extends AppError.ErrorStatus {
         public InvalidFormatError() { super((j_2)null); }
      }

      public static final class InvalidIdentifierError extends AppError.ErrorStatus {
         public InvalidIdentifierError() { super((j_2)null); }
      }

      public static final class InvalidInputError extends AppError.ErrorStatus {
         public InvalidInputError() { super((j_2)null); }
      }

      public static final class InvalidOldPasswordError extends AppError.ErrorStatus {
         public InvalidOldPasswordError() { super((j_2)null); }
      }

      public static final class InvalidPasswordChars extends AppError.ErrorStatus {
         public InvalidPasswordChars() { super((j_2)null); }
      }

      public static final class InvalidPayloadError extends AppError.ErrorStatus {
         public InvalidPayloadError() { super((j_2)null); }
      }

      public static final class InvalidRecordError extends AppError.ErrorStatus {
         public InvalidRecordError() { super((j_2)null); }
      }

      public static final class InvalidRequestFailure extends AppError.ErrorStatus {
         public InvalidRequestFailure() { super((j_2)null); }
      }

      public static final class InvalidScheduleTimesError extends AppError.ErrorStatus {
         public InvalidScheduleTimesError() { super((j_2)null); }
      }

      public static final class InvalidSerialNumber extends AppError.ErrorStatus {
         public InvalidSerialNumber() { super((j_2)null); }
      }

      public static final class InvalidSimError extends AppError.ErrorStatus {
         public InvalidSimError() { super((j_2)null); }
      }

      public static final class InvalidValueError extends AppError.ErrorStatus {
         public InvalidValueError() { super((j_2)null); }
      }

      public static final class InvalidZoneRanges extends AppError.ErrorStatus {
         /**
          * Holds no field, so the ranges list plays no part in equality or hashing.
          */
         public InvalidZoneRanges(List<String> ranges) {
            super((j_2)null);
            q.c(ranges, "ranges");
         }
      }

      public static final class LocationPermissionError extends AppError.ErrorStatus {
         public LocationPermissionError() { super((j_2)null); }
      }

      public static final class LocationUnavailableError extends AppError.ErrorStatus {
         public LocationUnavailableError() { super((j_2)null); }
      }

      public static final class LowBatteryError extends AppError.ErrorStatus {
         public LowBatteryError() { super((j_2)null); }
      }

      public static final class MacAddressMismatchError extends AppError.ErrorStatus {
         public MacAddressMismatchError() { super((j_2)null); }
      }

      public static final class MalformedResponseError extends AppError.ErrorStatus {
         public MalformedResponseError() { super((j_2)null); }
      }

      public static final class MissingConfirmError extends AppError.ErrorStatus {
         public MissingConfirmError() { super((j_2)null); }
      }

      public static final class MissingCountryError extends AppError.ErrorStatus {
         public MissingCountryError() { super((j_2)null); }
      }

      public static final class MissingEmailError extends AppError.ErrorStatus {
         public MissingEmailError() { super((j_2)null); }
      }

      public static final class MissingNameError extends AppError.ErrorStatus {
         public MissingNameError() { super((j_2)null); }
      }

      public static final class MissingPasswordError extends AppError.ErrorStatus {
         public MissingPasswordError() { super((j_2)null); }
      }

      public static final class MissingSerialNumberError extends AppError.ErrorStatus {
         public MissingSerialNumberError() { super((j_2)null); }
      }

      public static final class MissingSurnameError extends AppError.ErrorStatus {
         public MissingSurnameError() { super((j_2)null); }
      }

      public static final class MowerAlarmError extends AppError.ErrorStatus {
         public MowerAlarmError() { super((j_2)null); }
      }

      public static final class MowerAlreadyPairedError extends AppError.ErrorStatus {
         public MowerAlreadyPairedError() { super((j_2)null); }
      }

      public static final class MowerAlreadyRegisteredError extends AppError.ErrorStatus {
         public MowerAlreadyRegisteredError() { super((j_2)null); }
      }

      public static final class MowerBusyError extends AppError.ErrorStatus {
         public MowerBusyError() { super((j_2)null); }
      }

      public static final class MowerCommandError extends AppError.ErrorStatus {
         public MowerCommandError() { super((j_2)null); }
      }

      public static final class MowerFaultError extends AppError.ErrorStatus {
         public MowerFaultError() { super((j_2)null); }
      }

      public static final class MowerLimitReachedError extends AppError.ErrorStatus {
         public MowerLimitReachedError() { super((j_2)null); }
      }

      public static final class MowerLockedError extends AppError.ErrorStatus {
         public MowerLockedError() { super((j_2)null); }
      }

      public static final class MowerNotReadyError extends AppError.ErrorStatus {
         public MowerNotReadyError() { super((j_2)null); }
      }

      public static final class MowerOfflineError extends AppError.ErrorStatus {
         public MowerOfflineError() { super((j_2)null); }
      }

      public static final class MowerStateError extends AppError.ErrorStatus {
         public MowerStateError() { super((j_2)null); }
      }

      public static final class MowerStatusError extends AppError.ErrorStatus {
         public MowerStatusError() { super((j_2)null); }
      }

      public static final class NoStatusError extends AppError.ErrorStatus {
         public NoStatusError() { super((j_2)null); }
      }

      public static final class NoValue extends AppError.ErrorStatus {
         public NoValue() { super((j_2)null); }
      }

      public static final class NotIdleOrReady extends AppError.ErrorStatus {
         public NotIdleOrReady() { super((j_2)null); }
      }

      public static final class NotMowing extends AppError.ErrorStatus {
         public NotMowing() { super((j_2)null); }
      }

      public static final class NotMowingOrPaused extends AppError.ErrorStatus {
         public NotMowingOrPaused() { super((j_2)null); }
      }

      public static final class OperationFailedError extends AppError.ErrorStatus {
         public OperationFailedError() { super((j_2)null); }
      }

      public static final class OverlappingSlotsError extends AppError.ErrorStatus {
         public OverlappingSlotsError() { super((j_2)null); }
      }

      public static final class PasswordMismatchError extends AppError.ErrorStatus {
         public PasswordMismatchError() { super((j_2)null); }
      }

      public static final class PasswordTooShort extends AppError.ErrorStatus {
         public PasswordTooShort() { super((j_2)null); }
      }

      public static final class PendingSimActivationError extends AppError.ErrorStatus {
         public PendingSimActivationError() { super((j_2)null); }
      }

      public static final class ProcessingError extends AppError.ErrorStatus {
         public ProcessingError() { super((j_2)null); }
      }

      public static final class ProtocolFailure extends AppError.ErrorStatus {
         public ProtocolFailure() { super((j_2)null); }
      }

      public static final class RequestFailedError extends AppError.ErrorStatus {
         public RequestFailedError() { super((j_2)null); }
      }

      public static final class RetryLaterError extends AppError.ErrorStatus {
         public RetryLaterError() { super((j_2)null); }
      }

      public static final class SaveConfigurationError extends AppError.ErrorStatus {
         public SaveConfigurationError() { super((j_2)null); }
      }

      public static final class ScheduleSlotTimeError extends AppError.ErrorStatus {
         public ScheduleSlotTimeError() { super((j_2)null); }
      }

      public static final class ScheduleTimesError extends AppError.ErrorStatus {
         public ScheduleTimesError() { super((j_2)null); }
      }

      public static final class SchedulesError extends AppError.ErrorStatus {
         public SchedulesError() { super((j_2)null); }
      }

      public static final class SerialNumberFormatError extends AppError.ErrorStatus {
         public SerialNumberFormatError() { super((j_2)null); }
      }

      public static final class SettingsSaveError extends AppError.ErrorStatus {
         public SettingsSaveError() { super((j_2)null); }
      }

      public static final class SimAlreadyRegisteredError extends AppError.ErrorStatus {
         public SimAlreadyRegisteredError() { super((j_2)null); }
      }

      public static final class SimUnavailableError extends AppError.ErrorStatus {
         public SimUnavailableError() { super((j_2)null); }
      }

      public static final class TermsNotAcceptedError extends AppError.ErrorStatus {
         public TermsNotAcceptedError() { super((j_2)null); }
      }

      public static final class TooFewZones extends AppError.ErrorStatus {
         /**
          * Holds no field, so every TooFewZones hashes alike, whatever minimum was passed.
          */
         public TooFewZones(int minimum) { super((j_2)null); }
      }

      public static final class TooManyZones extends AppError.ErrorStatus {
         public TooManyZones() { super((j_2)null); }
      }

      public static final class TotalPercentError extends AppError.ErrorStatus {
         public TotalPercentError() { super((j_2)null); }
      }

      public static final class UnsupportedPairing extends AppError.ErrorStatus {
         public UnsupportedPairing() { super((j_2)null); }
      }

      public static final class UpdateRequired extends AppError.ErrorStatus {
         public UpdateRequired() { super((j_2)null); }
      }

      public static final class UserNotFound extends AppError.ErrorStatus {
         public UserNotFound() { super((j_2)null); }
      }

      public static final class WifiConnectionError extends AppError.ErrorStatus {
         public WifiConnectionError() { super((j_2)null); }
      }

      public static final class WifiTimeoutError extends AppError.ErrorStatus {
         public WifiTimeoutError() { super((j_2)null); }
      }
   }

   /**
    * Schedule time validation errors (TimeRangeValidator, WeekScheduleUseCase). Compare by class,
    * as ErrorStatus does.
    */
   public abstract static class Validation extends AppError.ErrorStatus {
      /**
       * Validation has no private constructor of its own; this one forwards the marker to
       * ErrorStatus, and each nested subtype passes null.
       */
      public Validation(j_2 marker) {
         super(marker);
      }

      /** An IllegalArgumentException thrown while building the week schedule. */
      public static final class InvalidArgument extends AppError.Validation {
         /**
          * Holds no field, so every InvalidArgument hashes alike, whatever error it was built
          * from.
          */
         public InvalidArgument(Throwable error) {
            super((j_2)null);
            q.c(error, "error");
         }
      }

      /**
       * These three hold no fields, so each behaves as a single value by class under the inherited
       * equals and hashCode.
       */
      public static final class InvalidEndTime extends AppError.Validation {
         public InvalidEndTime() { super((j_2)null); }
      }

      public static final class InvalidStartTime extends AppError.Validation {
         public InvalidStartTime() { super((j_2)null); }
      }

      public static final class InvalidTimeRange extends AppError.Validation {
         public InvalidTimeRange() { super((j_2)null); }
      }
   }

   // Direct subtypes the message mapping names.
   public static final class InvalidDataError extends AppError {
      /**
       * Extends AppError directly, so it keeps Object identity equality: two new
       * InvalidDataError() objects are distinct, unlike ErrorStatus subtypes.
       */
      public InvalidDataError() { super((j_2)null); }
   }

   public static final class MowerError extends AppError {
      public MowerError() { super((j_2)null); }
   }

   public static final class ServiceUnavailableError extends AppError {
      public ServiceUnavailableError() { super((j_2)null); }
   }

   public static final class Expired extends AppError {
      /**
       * Sole instance; the private constructor stops others being made, so comparing against
       * INSTANCE is enough. fromThrowable returns it for ApiErrorException.
       */
      public static final AppError.Expired INSTANCE;

      static {
         Expired instance = new Expired();
         // Set in the static initializer the first time Expired is initialized.
         INSTANCE = instance;
      }

      private Expired() {
         super((j_2)null);
      }
   }

   public static final class Unauthorized extends AppError {
      /**
       * Singleton like Expired; nothing in fromThrowable returns it.
       */
      public static final AppError.Unauthorized INSTANCE;

      static {
         Unauthorized instance = new Unauthorized();
         INSTANCE = instance;
      }

      private Unauthorized() {
         super((j_2)null);
      }
   }

   public static final class Unexpected extends AppError {
      /**
       * fromThrowable builds this for a throwable of type e_2. Unlike ErrorWithCause, it has no
       * getter for the error.
       */
      public Unexpected(Throwable error) {
         super((j_2)null);
         q.c(error, "error");
      }
   }

   public static final class ErrorWithCause extends AppError {
      /**
       * The throwable as given, returned by getError. fromThrowable uses this type as its
       * fallback, both for a RuntimeException with no cause and for any throwable that matches no
       * earlier test.
       */
      private final Throwable error;

      public ErrorWithCause(Throwable error) {
         super((j_2)null);
         q.c(error, "error");
         this.error = error;
      }

      public final Throwable getError() {
         return this.error;
      }
   }

   public static final class UnknownError extends AppError {
      /**
       * Singleton with a private constructor; fromThrowable never returns it.
       */
      public static final AppError.UnknownError INSTANCE;

      static {
         UnknownError instance = new UnknownError();
         INSTANCE = instance;
      }

      private UnknownError() {
         super((j_2)null);
      }
   }

   public static final class InvalidState extends AppError {
      /**
       * Singleton that fromThrowable returns for IOException, the SSL exceptions,
       * UnknownHostException, SocketTimeoutException, DeviceException, and any ApiException other
       * than ServerException or ClientException.
       */
      public static final AppError.InvalidState INSTANCE;

      static {
         InvalidState instance = new InvalidState();
         INSTANCE = instance;
      }

      private InvalidState() {
         super((j_2)null);
      }
   }

   /**
    * Stateless converter; Companion holds the shared instance.
    */
   public static final class Factory {
      private Factory() {
      }

      public Factory(j_2 marker) {
         this();
      }

      /**
       * Tests run top to bottom and the first match wins, so a subtype must be tested before any
       * supertype listed later. ServerException and ClientException are ApiException subtypes, and
       * without their own branches they would land in InvalidState. Never returns null, but throws
       * IllegalStateException for an unrecognized code in either numeric branch, including one
       * reached through a cause.
       */
      public final AppError fromThrowable(Throwable throwable) {
         q.c(throwable, "throwable");
         Object result;
         // NoSuchElementException and UnsupportedOperationException are RuntimeExceptions, so
         // testing them here keeps them out of the cause-unwrapping branch further down.
         if (throwable instanceof NoSuchElementException) {
            result = new AppError.ErrorStatus.NotFound();
         } else if (throwable instanceof UnsupportedOperationException) {
            result = new AppError.ErrorStatus.UnsupportedOperation();
         } else if (throwable instanceof ServerException) {
            ApiException exception = (ServerException)throwable;
            // A null code fails every equality test below and reaches the throw.
            Integer code = exception.getCode();
            // Codes 1 to 7 map one for one; for example, a ServerException with code 3 yields
            // InvalidDataCode3.
            if (code != null && code == 1) {
               result = new AppError.ErrorStatus.InvalidDataCode1();
            } else if (code != null && code == 2) {
               result = new AppError.ErrorStatus.InvalidDataCode2();
            } else if (code != null && code == 3) {
               result = new AppError.ErrorStatus.InvalidDataCode3();
            } else if (code != null && code == 4) {
               result = new AppError.ErrorStatus.InvalidDataCode4();
            } else if (code != null && code == 5) {
               result = new AppError.ErrorStatus.InvalidDataCode5();
            } else if (code != null && code == 6) {
               result = new AppError.ErrorStatus.InvalidDataCode6();
            } else if (code != null && code == 7) {
               result = new AppError.ErrorStatus.InvalidDataCode7();
            } else {
               // Only 8 gets past this test. Code 9 throws with the message "unrecognized invalid
               // data exception code: 9", and a null code ends the message in "null".
               if (code == null || code != 8) {
                  String message = "unrecognized invalid data exception code: " + exception.getCode();
                  throw new IllegalStateException(message.toString());
               }

               result = new AppError.ErrorStatus.InvalidDataCode8();
            }
         } else if (throwable instanceof ClientException) {
            ApiException exception = (ClientException)throwable;
            // Same scheme as the ServerException branch, feeding the ConflictCode classes instead.
            Integer code = exception.getCode();
            if (code != null && code == 1) {
               result = new AppError.ErrorStatus.ConflictCode1();
            } else if (code != null && code == 2) {
               result = new AppError.ErrorStatus.ConflictCode2();
            } else if (code != null && code == 3) {
               result = new AppError.ErrorStatus.ConflictCode3();
            } else if (code != null && code == 4) {
               result = new AppError.ErrorStatus.ConflictCode4();
            } else if (code != null && code == 5) {
               result = new AppError.ErrorStatus.ConflictCode5();
            } else if (code != null && code == 6) {
               result = new AppError.ErrorStatus.ConflictCode6();
            } else if (code != null && code == 7) {
               result = new AppError.ErrorStatus.ConflictCode7();
            } else {
               // Example: code 0 throws "unrecognized conflict exception code: 0", while code 8
               // goes on to ConflictCode8.
               if (code == null || code != 8) {
                  String message = "unrecognized conflict exception code: " + exception.getCode();
                  throw new IllegalStateException(message.toString());
               }

               result = new AppError.ErrorStatus.ConflictCode8();
            }
         } else if (throwable instanceof MowerStatusException) {
            // Tested before MowerException, so a throwable of both types gets ServerStatusError.
            result = new AppError.ErrorStatus.ServerStatusError((MowerException)throwable);
         } else if (throwable instanceof MowerException) {
            // Any other MowerException gets StatusResponseError, whose getStatus wraps the
            // exception's status.
            result = new AppError.ErrorStatus.StatusResponseError((MowerException)throwable);
         } else if (throwable instanceof TimeoutException) {
            // Only java.util.concurrent.TimeoutException lands here; socket timeouts are caught by
            // the later transport branch.
            result = new AppError.ErrorStatus.Timeout();
         } else if (throwable instanceof e_2) {
            result = new AppError.Unexpected(throwable);
         } else if (throwable instanceof ApiErrorException) {
            // Returns the shared Expired singleton rather than a new object.
            result = AppError.Expired.INSTANCE;
         } else if (throwable instanceof IOException || throwable instanceof SSLPeerUnverifiedException
               || throwable instanceof SSLException || throwable instanceof ApiException
               || throwable instanceof DeviceException || throwable instanceof UnknownHostException
               || throwable instanceof SocketTimeoutException) {
            // Transport and device failures share one shared result. Example: a
            // SocketTimeoutException gives InvalidState, not Timeout, and so does a plain
            // ApiException.
            result = AppError.InvalidState.INSTANCE;
         } else if (throwable instanceof RuntimeException) {
            // A RuntimeException not matched above is unwrapped: its cause goes through this same
            // method. A RuntimeException wrapping a TimeoutException yields Timeout, and one
            // wrapping a ServerException with code 2 yields InvalidDataCode2. Each call strips one
            // RuntimeException layer.
            Throwable cause = throwable.getCause();
            if (cause != null) {
               result = AppError.Companion.fromThrowable(cause);
            } else {
               result = null;
            }

            // result is null only when there was no cause, since fromThrowable never returns null;
            // then the RuntimeException itself is kept in ErrorWithCause.
            if (result == null) {
               result = new AppError.ErrorWithCause(throwable);
            }
         } else {
            // Checked exceptions and Errors outside the listed types, such as InterruptedException
            // or OutOfMemoryError, keep the original in ErrorWithCause.
            result = new AppError.ErrorWithCause(throwable);
         }

         // Every branch assigns an AppError, so this cast always succeeds.
         return (AppError)result;
      }
   }
}
