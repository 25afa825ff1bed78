// Stand-in for com.azhon.appupdate.listener.OnButtonClickListener (AppUpdate 3.x library): hears
// clicks on the update dialog's buttons.
package com.azhon.appupdate.listener;

public interface OnButtonClickListener {
    void onButtonClick(int id);
}
