package viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * The type of the viewModel variable of item_goods_history. The binding only casts to it.
 */
public class BindingViewModel extends ViewModel {
}
