package com.velmefen.library;

import android.support.v4.app.Fragment;

/**
 * 创建Fragment
 */
public class JtFragment extends Fragment {

}
