/*
 * Activity that only runs ParentActivity's onCreate; it sets no layout and binds no views of its
 * own.
 */
package com.renlenor.xianji.activity.index;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.renlenor.xianji.ParentActivity;

public class BorrowingMoneyActivity extends ParentActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
}
