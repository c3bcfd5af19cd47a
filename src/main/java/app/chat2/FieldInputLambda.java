/*
 * Handles login form input for a LoginViewModel, with $r8$classId choosing the field. In m, id 0
 * takes a Boolean, stores it in busy and clears email; every other id passes a String to
 * onValueChange. onValueChange keeps only digit characters for the phone and SMS code before
 * applying b4 with 11 or 6. Password and nickname text goes to b4 unfiltered with 64 or 20.
 */
package app.chat2;

public final class FieldInputLambda extends p4.i_2 implements o4.c_2 {
 public final int $r8$classId;
 public final LoginViewModel this$0;

 public FieldInputLambda(LoginViewModel loginViewModel, int classId) {
  super(1);
  this.$r8$classId = classId;
  this.this$0 = loginViewModel;
 }

 /**
  * m never routes id 0 here; a direct call with id 0 would fall into the nickname branch.
  */
 public final void onValueChange(String str) {
  LoginViewModel loginViewModel = this.this$0;
  switch (this.$r8$classId) {
   case 1: {
    // phone: digits only, at most 11
    StringBuilder digits = new StringBuilder();
    int length = str.length();
    for (int index = 0; index < length; index++) {
     char ch = str.charAt(index);
     // Character.isDigit also accepts digits from other scripts, such as full-width ones, so those
     // are kept too. For example, 138-0013 8000 becomes 13800138000 before b4.
     if (Character.isDigit(ch)) {
      digits.append(ch);
     }
    }
    loginViewModel.phone.setValue(x4.n_2.b4(11, digits.toString()));
    return;
   }
   case 2: {
    // sms code: digits only, at most 6
    StringBuilder digits = new StringBuilder();
    int length = str.length();
    for (int index = 0; index < length; index++) {
     char ch = str.charAt(index);
     if (Character.isDigit(ch)) {
      digits.append(ch);
     }
    }
    loginViewModel.smsCode.setValue(x4.n_2.b4(6, digits.toString()));
    return;
   }
   case 3:
    loginViewModel.password.setValue(x4.n_2.b4(64, str));
    return;
   default:
    loginViewModel.nickname.setValue(x4.n_2.b4(20, str));
    return;
  }
 }

 @Override
 public final Object m(Object value) {
  kotlin.Unit unit = d4.v_2.a;
  switch (this.$r8$classId) {
   case 0: {
    LoginViewModel loginViewModel = this.this$0;
    // A non-Boolean value throws ClassCastException, and null throws NullPointerException on
    // unboxing.
    loginViewModel.busy = ((Boolean) value).booleanValue();
    loginViewModel.email.setValue("");
    return unit;
   }
   case 1:
    onValueChange((String) value);
    return unit;
   case 2:
    onValueChange((String) value);
    return unit;
   case 3:
    onValueChange((String) value);
    return unit;
   default:
    onValueChange((String) value);
    return unit;
  }
 }
}
