package yt.DeepHost.Custom_ListView.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class LiveTest {

    /**
     * Chooses the source in each loader: true reads through the form's asset path, false reads
     * from the asset manager.
     */
    private boolean liveMode;
    private final Component extensionComponent;
    private final Context context;
    private final ComponentContainer container;

    public LiveTest(ComponentContainer container,Component extensionComponent,boolean liveMode){

        this.context = container.$context();
        this.container = container;
        this.extensionComponent = extensionComponent;
        this.liveMode = liveMode;
    }

    public Drawable appDrawable(String assetName){
        if(liveMode) {
            String assetPath = container.$form().getAssetPath(assetName).replace("file:///","");
            Log.i("LiveTest","App Path - "+assetPath);
            Uri assetUri = Uri.fromFile(new File(assetPath));
            // Try-with-resources closes the stream once decoding finishes, including when an
            // IOException is thrown and logged.
            try (InputStream stream = context.getContentResolver().openInputStream(assetUri)) {
                return Drawable.createFromStream(stream, null);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }else{
            try (InputStream stream = context.getAssets().open(assetName)) {
                return Drawable.createFromStream(stream,null);
            }catch (IOException e){
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Same path handling as appDrawable, but decodes a Bitmap instead.
     */
    public Bitmap appPath(String assetName){
        if(liveMode) {
            String assetPath = container.$form().getAssetPath(assetName).replace("file:///","");
            Log.i("LiveTest","App Path - "+assetPath);
            Uri assetUri = Uri.fromFile(new File(assetPath));
            try (InputStream stream = context.getContentResolver().openInputStream(assetUri)) {
                return BitmapFactory.decodeStream(stream);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }else{
            try (InputStream stream = context.getAssets().open(assetName)) {
                return BitmapFactory.decodeStream(stream);
            }catch (IOException e){
                e.printStackTrace();
            }
        }
        return null;
    }

    public Typeface appTypeface(String assetName){
        if(liveMode) {
            String assetPath = container.$form().getAssetPath(assetName).replace("file:///", "");
            Log.i("LiveTest", "App Path - " + assetPath);
            try {
                // Any failure, such as a missing or unreadable font file, is caught, so callers
                // always get a non-null Typeface.
                return Typeface.createFromFile(assetPath);
            }catch (Exception e){
                return Typeface.DEFAULT; // fallback
            }
        }else{
            try {
                return Typeface.createFromAsset(context.getAssets(), assetName);
            }catch (Exception e){
                return Typeface.DEFAULT; // fallback
            }
        }
    }

    /**
     * Resolves the name against the extension's own assets rather than the app's.
     */
    public Bitmap extensionPath(String assetName){
        if(liveMode) {
            // If either reference is null, no lookup happens and the method falls through to
            // return null.
            if (container != null && extensionComponent != null) {
                try {
                    String assetPath = container.$form().getAssetPathForExtension(extensionComponent, assetName).replace("file:///","");
                    Log.i("LiveTest","Extension Path - "+assetPath);
                    Uri assetUri = Uri.fromFile(new File(assetPath));
                    try (InputStream stream = context.getContentResolver().openInputStream(assetUri)) {
                        return BitmapFactory.decodeStream(stream);
                    }
                }catch (IOException e){
                    e.printStackTrace();
                }
            }
        }else{
            if (container != null && extensionComponent != null) {
                try {
                    String assetPath = container.$form().getAssetPathForExtension(extensionComponent, assetName).replace("file:///android_asset/","");
                    Log.i("LiveTest","Extension Path - "+assetPath);
                    try (InputStream stream = context.getAssets().open(assetPath)) {
                        return BitmapFactory.decodeStream(stream);
                    }
                }catch (IOException e){
                    e.printStackTrace();
                }
            }
        }
        return null;
    }
}
