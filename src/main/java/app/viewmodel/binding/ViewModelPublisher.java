/*
 * Posts each view it receives to the view model's click event with postValue, so observers of that
 * event get the clicked view.
 */
package app.viewmodel.binding;

import android.view.View;

import app.binding.BindingConsumer;

import com.zaltavia.frame.common.mvvm.viewmodel.BaseViewModel;

public class ViewModelPublisher implements BindingConsumer<View> {

    public final BaseViewModel model;

    public ViewModelPublisher(BaseViewModel model) {
        this.model = model;
    }

    @Override
    public void publishView(View value) {
        model.getUiChange().getClickEvent().postValue(value);
    }
}
