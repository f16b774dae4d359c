/*
 * Handler callback that maps message codes to values on the splash view model's codeEvent: 1000
 * posts 1, 1002 posts 0, 1004 posts 3, and any other code posts nothing.
 */
package app.viewmodel.observer;

import android.os.Handler;
import android.os.Message;

import com.zaltavia.core.main.mvvm.viewmodel.SplashViewModel;

public class SplashHandler implements Handler.Callback{

    public final SplashViewModel viewModel;

    public SplashHandler(SplashViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean handleMessage(Message message) {

        switch (message.what){
            case 1000:
                viewModel.codeEvent.postValue(1);
                break;
            case 1002:
                viewModel.codeEvent.postValue(0);
                break;
            case 1004:
                viewModel.codeEvent.postValue(3);
                break;
        }

        // Returning false lets the Handler's own handleMessage run afterwards as well.
        return false;
    }
}
