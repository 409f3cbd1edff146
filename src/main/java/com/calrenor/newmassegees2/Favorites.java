/*
 * Fragment that inflates the favorites layout and shows a vertical list in its recycler, with rows
 * supplied by a FavoritesAdapter built from the application context.
 */
package com.calrenor.newmassegees2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import database.FavoritesDbHelper;
import share.FavoritesAdapter;

public class Favorites extends Fragment {

    public RecyclerView favoritesRecycler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.activity_favorites_fragments, container, false);
        // The helper is created but not kept
        new FavoritesDbHelper(getActivity().getApplicationContext(), "favorite", null, 1);

        favoritesRecycler = view.findViewById(R.id.favoriteRecyclers);
        // getActivity() must be non-null here, so the fragment has to be attached to an activity
        // when its view is created.
        favoritesRecycler.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));

        FavoritesAdapter favoritesAdapter = new FavoritesAdapter(getActivity().getApplicationContext());
        favoritesRecycler.setAdapter(favoritesAdapter);

        return view;
    }
}
