/*
 * WebView client for the support pages that records the last finished page and sends
 * ticket-creation links to a separate support screen with the form prefilled. Both
 * shouldOverrideUrlLoading variants pass the URL to handleTicketLink. When showForm is set and the
 * URL contains kb-tickets/new, it builds a ticket URL from the support_ticket_url resource, with
 * every data entry as a query parameter, and hands it to navigator.showSupport. isAtBaseUrl
 * compares the base URL with the URL stored by onPageFinished.
 */
package com.dorviria.landroid.features.support;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorviria.landroid.navigation.Navigator;
import com.dorviria.landroid.features.support.autocomplete.AutoCompleteInfo;

import it.positec.landroid.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Map;

public final class SupportWebViewClient extends WebViewClient {
   private final Context context;
   private final Navigator navigator;
   private final AutoCompleteInfo autoCompleteInfo;
   private final String baseUrl;
   @NotNull
   private String currentUrl;

   public SupportWebViewClient(@NotNull Context context, @NotNull Navigator navigator, @NotNull AutoCompleteInfo autoCompleteInfo, @NotNull String baseUrl) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      Intrinsics.checkParameterIsNotNull(navigator, "navigator");
      Intrinsics.checkParameterIsNotNull(autoCompleteInfo, "autoCompleteInfo");
      Intrinsics.checkParameterIsNotNull(baseUrl, "baseUrl");
      this.context = context;
      this.navigator = navigator;
      this.autoCompleteInfo = autoCompleteInfo;
      this.baseUrl = baseUrl;
      this.currentUrl = "";
   }

   /**
    * Exact string comparison, so a trailing slash or an added query on the loaded page makes it
    * false.
    */
   public final boolean isAtBaseUrl() {
      return Intrinsics.areEqual(this.baseUrl, this.currentUrl);
   }

   /**
    * With empty data the resource URL is returned unchanged; otherwise each pair is appended in
    * map iteration order, so data {serial_number=A1} gives the ticket URL followed by
    * ?serial_number=A1, with Uri.Builder encoding keys and values.
    */
   private final String buildTicketUrl() {
      String ticketUrl = this.context.getString(R.string.support_ticket_url);
      Intrinsics.checkExpressionValueIsNotNull(ticketUrl, "context.getString(R.string.support_ticket_url)");
      if (!this.autoCompleteInfo.getData().isEmpty()) {
         Uri.Builder builder = Uri.parse(ticketUrl).buildUpon();
         for (Map.Entry<String, String> entry : this.autoCompleteInfo.getData().entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
         }

         ticketUrl = builder.build().toString();
         Intrinsics.checkExpressionValueIsNotNull(ticketUrl, "Uri.parse(baseUrl).build…     }.build().toString()");
      }

      return ticketUrl;
   }

   private final boolean handleTicketLink(String url) {
      // The match index must be above 0, so a URL that starts with kb-tickets/new is not
      // intercepted; returning true stops the WebView loading the link itself, and false lets it
      // load normally.
      if (this.autoCompleteInfo.getShowForm() && StringsKt.indexOf((CharSequence)url, "kb-tickets/new", 0, false) > 0) {
         this.navigator.showSupport(this.context, this.buildTicketUrl(), true, false);
         return true;
      } else {
         return false;
      }
   }

   @Override
   public void onPageFinished(@Nullable WebView view, @Nullable String url) {
      super.onPageFinished(view, url);
      // A null URL is stored as empty.
      this.currentUrl = url == null ? "" : url;
   }

   @Override
   public boolean shouldOverrideUrlLoading(@Nullable WebView view, @Nullable WebResourceRequest request) {
      String urlString = null;
      if (request != null) {
         Uri uri = request.getUrl();
         if (uri != null) {
            urlString = uri.toString();
         }
      }

      return urlString != null && this.handleTicketLink(urlString);
   }

   @SuppressWarnings("deprecation")
   @Override
   public boolean shouldOverrideUrlLoading(@Nullable WebView view, @Nullable String url) {
      return url != null && this.handleTicketLink(url);
   }
}
