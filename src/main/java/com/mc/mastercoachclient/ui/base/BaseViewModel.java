package com.mc.mastercoachclient.ui.base;

import androidx.lifecycle.ViewModel;

/**
 * The common parent of the app's view models.
 */
public abstract class BaseViewModel extends ViewModel {
}
