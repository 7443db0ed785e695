package com.belmedor.chargenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.chargenew.R;

/**
 * A view binding class for the item layout {@code item_tags.xml}.
 */
public final class ItemTagsBinding implements ViewBinding {
  /**
   * Only built after tagsText is found, so neither field is ever null.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The {@code tagsText} view.
   * <p>
   * Original ID: {@code tv_tags}.
   */
  @NonNull
  public final TextView tagsText;

  private ItemTagsBinding(@NonNull LinearLayout rootView, @NonNull TextView tagsText) {
    this.rootView = rootView;
    this.tagsText = tagsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ItemTagsBinding} for a layout inflater.
   *
   * @param inflater The layout inflater.
   * @return The binding.
   */
  @NonNull
  public static ItemTagsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied at inflation.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ItemTagsBinding} for a layout inflater.
   *
   * @param inflater The layout inflater.
   * @param parent The parent that this view will eventually be attached to.
   * @param attachToParent Whether the view should be added to {@code parent}.
   * @return The binding.
   */
  @NonNull
  public static ItemTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false is always passed to the inflater. Attaching is done here only when asked, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to {@link ItemTagsBinding}.
   *
   * @param rootView The root view.
   * @return The binding.
   */
  @NonNull
  public static ItemTagsBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, so the throw below names whichever view was absent.
    int id;
    missingId: {
      id = R.id.tv_tags;
      TextView tagsText = ViewBindings.findChildViewById(rootView, id);
      if (tagsText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemTagsBinding((LinearLayout) rootView, tagsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
