package org.solvelin

import javafx.application.Platform
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit.SECONDS

/** Starts JavaFX once per test JVM and runs code on its thread. */
object Fx:
  private lazy val started =
    Platform.startup(() => ())
    Platform.setImplicitExit(false)

  def async[A](f: => A): CompletableFuture[A] =
    started
    CompletableFuture.supplyAsync(() => f, Platform.runLater(_))

  def apply[A](f: => A): A = async(f).get(10, SECONDS)
