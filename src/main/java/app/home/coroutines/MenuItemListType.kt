/*
 * A Gson TypeToken for List<MenuItemModel>, so the list's element type is still known when Gson
 * deserializes.
 */
package app.home.coroutines

import com.google.gson.reflect.TypeToken
import `in`.quaralix.prep.data.dto.home.MenuItemModel

class MenuItemListType():TypeToken<List<MenuItemModel>>(){
}
