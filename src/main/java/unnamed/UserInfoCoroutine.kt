/*
 * An InformationActivity extension that logs a user's name and mobile, then binds the user's
 * fields to the screen.
 */
package unnamed

import com.rennovik.cache.db.entity.User
import com.rennovik.transport.mine.InformationActivity
import com.rennovik.transport.mine.model.UserInfo

fun InformationActivity.UserInfoCoroutine(result: User?) {
  LogDispatcher.info(logTag, "it?.name: ${result?.name}  it?.mobile:${result?.mobile}")
  // A null user still binds a UserInfo whose fields are all null.
  bindingLazy.value.setUser(
    UserInfo(
      id = result?.id,
      avatar = result?.avatar,
      name = result?.name,
      mobile = result?.mobile,
    )
  )
}
