/*
 * Adds two Kotlin extensions: one gets a fragment-scoped ViewModel by its type, the other calls
 * back when a RecyclerView is scrolled down to its end.
 */
package utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

/** The fragment's own view model of class V. */
inline fun <reified V : ViewModel> Fragment.viewModel(): V = ViewModelProvider(this)[V::class.java]

/** Runs next when the list is scrolled to its end. */
fun RecyclerView.onScrolledToEnd(next: () -> Unit) = addOnScrollListener(object : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Only downward scrolls count (dy > 0). canScrollVertically(1) being false means no more
        // content lies below.
        if (dy > 0 && !recyclerView.canScrollVertically(1)) next()
    }
})
