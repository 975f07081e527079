package com.ralrira.kyunt.view.activity

import androidx.appcompat.app.AppCompatActivity

/**
 * Placeholder so the model layer (ApiGsonResponseBodyConverter) compiles before the view layer
 * joins; the real LoginActivity moved by branch h-kview replaces this file.
 */
class LoginActivity : AppCompatActivity()
