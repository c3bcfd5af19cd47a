package app.chat2;

import com.brimelix.cloud.net.CloudApi;

public final class SubmitDescriptionAction extends p4.i_2 implements o4.a_2 {
 public final z4.x_2 $scope;
 public final d0.g1_2 $text$delegate;
 public final d0.g1_2 $error$delegate;
 public final CloudApi $cloud;
 public final d0.g1_2 $category$delegate;
 public final d0.g1_2 $content$delegate;
 public final d0.g1_2 $phone$delegate;
 public final d0.g1_2 $screenshots$delegate;
 public final d0.g1_2 $submitting$delegate;
 public final d0.g1_2 $submitted$delegate;

 public SubmitDescriptionAction(z4.x_2 scope, d0.g1_2 text, d0.g1_2 error, CloudApi cloudApi, d0.g1_2 category, d0.g1_2 content, d0.g1_2 phone, d0.g1_2 screenshots, d0.g1_2 submitting, d0.g1_2 submitted) {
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

 /**
  * When A3 holds for the text, only the error message is set and nothing is sent.
  */
 @Override
 public final Object c() {
  if (x4.m_2.A3((String) this.$text$delegate.getValue())) {
   this.$error$delegate.setValue("请填写详细说明");
  } else {
   z4.x_2 scope = this.$scope;
   // Starts SubmitFeedbackCoroutine on the captured scope. The same error state is passed in, so
   // failures while sending can be reported there too.
   f4.b_2.v2(scope, null, 0, new SubmitFeedbackCoroutine(this.$cloud, this.$category$delegate, this.$content$delegate, this.$text$delegate, this.$phone$delegate, this.$screenshots$delegate, this.$error$delegate, scope, this.$submitting$delegate, this.$submitted$delegate, null), 3);
  }
  return d4.v_2.a;
 }
}
