/*
 * Writes a chosen profile version into a shared MutableState when c() runs. With $r8$classId 0 it
 * stores only the dto's versionId; any other id stores the whole ProfileVersionDto. Each id must
 * therefore be paired with a state expecting that value type.
 */
package app.chat2;

import com.brimelix.cloud.ProfileVersionDto;

public final class ProfileVersionUpdater extends p4.i_2 implements o4.a_2 {
 public final int $r8$classId;
 public final ProfileVersionDto $dto;
 public final androidx.compose.runtime.MutableState $default$delegate;

 public ProfileVersionUpdater(ProfileVersionDto profileVersionDto, androidx.compose.runtime.MutableState state, int classId) {
  super(0);
  this.$r8$classId = classId;
  this.$dto = profileVersionDto;
  this.$default$delegate = state;
 }

 @Override
 public final Object c() {
  kotlin.Unit unit = d4.v_2.a;
  androidx.compose.runtime.MutableState state = this.$default$delegate;
  ProfileVersionDto profileVersionDto = this.$dto;
  switch (this.$r8$classId) {
   case 0:
    state.setValue(profileVersionDto.versionId);
    break;
   default:
    state.setValue(profileVersionDto);
    break;
  }
  return unit;
 }
}
