package net.talvezo.face_list.content;

import android.support.v4.app.Fragment;

/**
 * The page that TabContentPageAdapter creates for a RELATIVE page. No page of the app is
 * RELATIVE, so it holds nothing.
 */
public class RecommendedItemFragment extends Fragment {
}
