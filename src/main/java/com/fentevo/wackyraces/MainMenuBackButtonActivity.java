package com.fentevo.wackyraces;

/**
 * The main menu's back button asks the same as its exit button.
 */
public class MainMenuBackButtonActivity extends MainMenuScreenExitButton {
}
