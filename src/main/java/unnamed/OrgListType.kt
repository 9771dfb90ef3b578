/*
 * A Gson type token that keeps the generic type List<OrgBean> at runtime for parsing.
 */
package unnamed

import com.rennovik.transport.home.model.OrgBean
import com.google.gson.reflect.TypeToken

private class OrgListType : TypeToken<List<OrgBean>>()
