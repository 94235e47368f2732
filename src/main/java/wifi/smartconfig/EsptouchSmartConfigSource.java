/*
 * Runs an Esptouch smart-config search behind the Fetcher interface and reports the bssid of the
 * first device that answers. fetch wraps the work in a deferred w, so nothing runs until something
 * subscribes. On subscription it validates the ssid and bssid, fills the shared builder and builds
 * an EsptouchRequest. The request lazily creates its task through a provider function, runs it,
 * and maps each raw result into an EsptouchResult, which fetch filters down to the successes.
 */
package wifi.smartconfig;

import android.content.Context;

import app.mower.pairing.Fetcher;

import h.b.w;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import j.e0.p;
import kotlin.jvm.functions.Function4;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeoutException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class EsptouchSmartConfigSource implements Fetcher {

  private final EsptouchRequest.EsptouchRequestBuilder builder;
  /**
   * Holds the request from the latest subscription; each run replaces it.
   */
  private EsptouchRequest task;

  public EsptouchSmartConfigSource(EsptouchRequest.EsptouchRequestBuilder smartConfigSourceBuilder) {
    this.builder = smartConfigSourceBuilder;
  }

  public static final class EsptouchResult {
    private final boolean success;
    private final String bssid;

    public EsptouchResult(boolean success, String bssid, boolean cancelled) {
      this.success = success;
      this.bssid = bssid;
    }

    public final String getBssid() {
      return this.bssid;
    }

    public final boolean isSuccess() {
      return this.success;
    }
  }

  public static final class EsptouchRequest {
    private final WeakReference<Context> context;
    private final String ssid;
    private final String bssid;
    private final String password;
    /**
     * The Kotlin lazy delegate builds the provider's task at most once per request, on the first
     * createTask call.
     */
    private final kotlin.Lazy task;

    public EsptouchRequest(WeakReference<Context> context, String ssid, String bssid, String password, Function4<? super String, ? super String, ? super String, ? super Context, ? extends f.d.a.a.b_2> espTouchTaskProvider) {
      this.context = context;
      this.ssid = ssid;
      this.bssid = bssid;
      this.password = password;
      // The task is created on first use, while the context is still alive.
      this.task = kotlin.LazyKt.lazy((kotlin.jvm.functions.Function0) () -> {
        // The context is held weakly, so if it was collected before first use, creation fails with
        // IllegalStateException instead of passing null to the provider.
        if (this.context.get() == null) {
          throw new IllegalStateException("Trying to create a EsptouchTask with null context".toString());
        }
        return espTouchTaskProvider.invoke(this.ssid, this.bssid, this.password, this.context.get());
      });
    }

    public final String getBssid() {
      return this.bssid;
    }

    public final String getSsid() {
      return this.ssid;
    }

    public final WeakReference<Context> getContext() {
      return this.context;
    }

    public final String getPassword() {
      return this.password;
    }

    public final List<EsptouchResult> executeForResults() {
      // Creates the task on the first call and keeps the order of its results, turning each one
      // into one EsptouchResult.
      Iterable<f.d.a.a.d_2> taskResults = this.createTask().a(-1);
      List<EsptouchResult> results = new ArrayList<>(p.n(taskResults, 10));

      for (f.d.a.a.d_2 result : taskResults) {
        results.add(new EsptouchResult(result.a(), result.b(), result.isCancelled()));
      }

      return results;
    }

    private final f.d.a.a.b_2 createTask() {
      return (f.d.a.a.b_2) this.task.getValue();
    }

    public final static class EsptouchRequestBuilder {
      public EsptouchRequestBuilder() {
      }

      private String ssid;
      private String bssid;
      private String password;
      private WeakReference<Context> context;
      private Function4<? super String, ? super String, ? super String, ? super Context, ? extends f.d.a.a.b_2> taskProvider;

      public final EsptouchRequestBuilder setSsid(String SSID) {
        this.ssid = SSID;
        return this;
      }

      public final EsptouchRequestBuilder setBssid(String BSSID) {
        this.bssid = BSSID;
        return this;
      }

      public final EsptouchRequestBuilder setPassword(String PASSWORD) {
        this.password = PASSWORD;
        return this;
      }

      public final EsptouchRequestBuilder setContext(Context context) {
        this.context = new WeakReference<>(context);
        return this;
      }

      /**
       * Checks ssid, bssid, password, then context, and throws IllegalStateException for the first
       * one missing. A builder that never had setContext called fails here even when the other
       * three are set.
       */
      public final EsptouchRequest build() {

        if (ssid == null) {
          throw new IllegalStateException("please provide an ssid".toString());
        } else if (bssid == null) {
          throw new IllegalStateException("please provide a bssid".toString());
        } else if (password == null) {
          throw new IllegalStateException("please provide a password".toString());
        } else if (context == null) {
          throw new IllegalStateException("please provide a context".toString());
        } else {
          // With no provider set, falls back to DefaultTaskProvider.INSTANCE and stores it in the
          // builder, so later builds reuse it.
          if (taskProvider == null) {
            taskProvider = (Function4) DefaultTaskProvider.INSTANCE;
          }

          return new EsptouchRequest(context, ssid, bssid, password, taskProvider);
        }
      }
    }

  }

  @Override
  public w<String> fetch(final String ssid, String bssid, String password, final int timeout) {
    // Validation and the blocking search run again on each subscription, on the subscribing
    // thread, not when fetch is called.
    w<String> single = w.d(new SingleOnSubscribe<String>() {
      @Override
      public final void subscribe(SingleEmitter<String> emitter) {
        Throwable throwable;
        // Checks run in order: empty ssid, then null or empty bssid, then bssid format. Each
        // failure goes to onError rather than being thrown.
        if (ssid.length() == 0) {
          throwable = new EmptySsidException();
          emitter.onError(throwable);
        } else if (bssid != null && bssid.length() != 0) {
          Pattern macPattern;
          // For example, "AA:bb:CC:dd:EE:ff" matches because both letter cases are allowed, while
          // "aa:bb:cc" fails and yields InvalidBssidFormatException.
          macPattern = Pattern.compile("\\b([0-9a-fA-F]{2}:??){5}([0-9a-fA-F]{2})\\b");

          // The whole bssid must have the form aa:bb:cc:dd:ee:ff
          Matcher m = macPattern.matcher(bssid);
          if (m.matches()) {
            EsptouchSmartConfigSource source = EsptouchSmartConfigSource.this;
            // The builder is shared across calls and keeps these values. Its context must already
            // be set, because fetch never calls setContext.
            EsptouchRequest.EsptouchRequestBuilder requestBuilder = source.builder;
            requestBuilder.setSsid(ssid);
            requestBuilder.setBssid(bssid);
            requestBuilder.setPassword(password);
            // build runs outside the try, so a missing field throws its IllegalStateException out
            // of subscribe instead of reaching the catch.
            source.task = requestBuilder.build();

            try {
              EsptouchRequest request = source.task;
              if (request != null) {
                List<EsptouchResult> successes = new ArrayList<>();

                for (EsptouchResult result : request.executeForResults()) {
                  if (result.isSuccess()) {
                    successes.add(result);
                  }
                }

                // If no result succeeded, the w ends with TimeoutException.
                if (successes.isEmpty()) {
                  throwable = new TimeoutException();
                  emitter.onError(throwable);
                } else {
                  // Only the first success counts. With three successes, the bssid of the one
                  // listed first is emitted and the rest are dropped.
                  EsptouchSmartConfigSource.EsptouchResult first = (EsptouchSmartConfigSource.EsptouchResult)p.M(successes);
                  String foundBssid;
                  if ((foundBssid = first.getBssid()) != null) {
                    emitter.onSuccess(foundBssid);
                  } else {
                    throw new NullPointerException();
                  }

                }
              } else {
                throw new NullPointerException();
              }
            } catch (Exception e) {
              emitter.onError(e);
            }
          } else {
            throwable = new InvalidBssidFormatException();
            emitter.onError(throwable);
          }
        } else {
          throwable = new EmptyBssidException();
          emitter.onError(throwable);
        }
      }
    });
    return single;
  }


}
