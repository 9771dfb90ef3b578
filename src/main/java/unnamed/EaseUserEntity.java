/*
 * Room entity for the em_users table, with username as primary key and unique index, filled by a
 * field-by-field copy of a chat UI user.
 */
package unnamed;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;

import com.hyphenate.easeui.domain.EaseUser;

import java.util.ArrayList;
import java.util.List;

@Entity(
   indices = {@Index( value = {"username"}, unique = true )},
   primaryKeys = {"username"},
   tableName = "em_users"
)
public final class EaseUserEntity extends EaseUser {
   @Ignore
   public static EaseUserEntity fromEaseUser(EaseUser user) {
      // Copies only the listed profile fields through getters and setters; other state of the
      // source user is not carried into the entity.
      EaseUserEntity entity = new EaseUserEntity();
      entity.setUsername(user.getUsername());
      entity.setNickname(user.getNickname());
      entity.setAvatar(user.getAvatar());
      entity.setInitialLetter(user.getInitialLetter());
      entity.setContact(user.getContact());
      entity.setEmail(user.getEmail());
      entity.setGender(user.getGender());
      entity.setBirth(user.getBirth());
      entity.setPhone(user.getPhone());
      entity.setSign(user.getSign());
      entity.setExt(user.getExt());
      return entity;
   }

   @Ignore
   public static ArrayList<EaseUserEntity> fromEaseUsers(List<EaseUser> users) {
      ArrayList entities = new ArrayList();
      // Null or empty input yields a new empty list rather than null. Otherwise one entity is
      // produced per user, in the input order.
      if (users == null || users.isEmpty()) {
         return entities;
      }

      for (EaseUser easeUser : users) {
         entities.add(fromEaseUser(easeUser));
      }

      return entities;
   }
}
