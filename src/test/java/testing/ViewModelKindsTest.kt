package testing

import com.hubilo.viewmodels.room.RoomViewModel
import org.junit.Assert.assertEquals
import org.junit.Test

class ViewModelKindsTest : ServerTest() {
    @Test
    fun rooms() {
        login()
        val viewModel = RoomViewModel()
        val responses = viewModel.response.values()
        viewModel.getRooms()
        assertEquals(true, viewModel.loading.value)
        assertEquals("Hall A", ((responses.next().success!!.data as List<*>)[0] as Map<*, *>)["name"])
    }
}
