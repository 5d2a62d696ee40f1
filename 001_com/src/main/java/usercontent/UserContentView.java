package usercontent;

import home.HomeContView;

/**
 * View of a user's content list on the personal home page.
 */
public interface UserContentView extends HomeContView {
}
