package com.rennovik.core.chat.section.chat.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * The view model of the chat kit's chat screen, which its result dialogs are bound to. No job of
 * this app opens that screen.
 */
public class MessageViewModel extends ViewModel {
}
