/*
 * Submit action for a feedback form whose fields live in Compose MutableState objects. c() checks
 * only the detail text. When A3 holds for it, the error state gets a fixed message and nothing is
 * started. Otherwise a new SubmitFeedbackCoroutine receives the CloudApi, every form state and the
 * scope itself, and is handed to v2 on that scope.
 */
package app.chat2;

import com.brimelix.cloud.net.CloudApi;

public final class SubmitDescriptionAction extends p4.i_2 implements o4.a_2 {
 public final kotlinx.coroutines.CoroutineScope $scope;
 public final androidx.compose.runtime.MutableState $text$delegate;
 public final androidx.compose.runtime.MutableState $error$delegate;
 public final CloudApi $cloud;
 public final androidx.compose.runtime.MutableState $category$delegate;
 public final androidx.compose.runtime.MutableState $content$delegate;
 public final androidx.compose.runtime.MutableState $phone$delegate;
 public final androidx.compose.runtime.MutableState $screenshots$delegate;
 public final androidx.compose.runtime.MutableState $submitting$delegate;
 public final androidx.compose.runtime.MutableState $submitted$delegate;

 public SubmitDescriptionAction(kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState text, androidx.compose.runtime.MutableState error, CloudApi cloudApi, androidx.compose.runtime.MutableState category, androidx.compose.runtime.MutableState content, androidx.compose.runtime.MutableState phone, androidx.compose.runtime.MutableState screenshots, androidx.compose.runtime.MutableState submitting, androidx.compose.runtime.MutableState submitted) {
  super(0);
  this.$scope = scope;
  this.$text$delegate = text;
  this.$error$delegate = error;
  this.$cloud = cloudApi;
  this.$category$delegate = category;
  this.$content$delegate = content;
  this.$phone$delegate = phone;
  this.$screenshots$delegate = screenshots;
  this.$submitting$delegate = submitting;
  this.$submitted$delegate = submitted;
 }

 @Override
 public final Object c() {
  // Category, content, phone and screenshots are not examined here; they reach
  // SubmitFeedbackCoroutine as they stand.
  if (x4.m_2.A3((String) this.$text$delegate.getValue())) {
   this.$error$delegate.setValue("请填写详细说明");
  } else {
   kotlinx.coroutines.CoroutineScope scope = this.$scope;
   // Each call builds a separate coroutine object. The submitting and submitted states are passed
   // through rather than read here, and the trailing null is the coroutine's continuation
   // argument.
   f4.b_2.v2(scope, null, 0, new SubmitFeedbackCoroutine(this.$cloud, this.$category$delegate, this.$content$delegate, this.$text$delegate, this.$phone$delegate, this.$screenshots$delegate, this.$error$delegate, scope, this.$submitting$delegate, this.$submitted$delegate, null), 3);
  }
  return d4.v_2.a;
 }
}
